// Stand-in for Firebase Crashlytics' SettingsJsonTransform (not served): settings JSON to settings.
package settings

import clock.SettingsTransform
import org.json.JSONObject

interface SettingsParser {
    fun parse(timeProvider: SettingsTransform, json: JSONObject): AppSettings
}
