// Stand-in name for Firebase Crashlytics' SettingsJsonTransform (not served), see settings.SettingsParser.
package S4

typealias b_2 = settings.SettingsParser
