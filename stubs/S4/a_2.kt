// Stand-in name for Firebase Crashlytics' Settings (not served), see settings.AppSettings.
package S4

typealias a_2 = settings.AppSettings
