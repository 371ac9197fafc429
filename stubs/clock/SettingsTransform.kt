// Stand-in for Firebase Crashlytics' CurrentTimeProvider (not served): the clock settings expiry is read against.
package clock

interface SettingsTransform {
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
