// Stand-in for Firebase Crashlytics' SystemCurrentTimeProvider and its version-3 settings transform (not served).
package p5

import ads.mediation.HelperUtils
import clock.SettingsTransform
import org.json.JSONObject
import settings.AppSettings
import settings.SettingsParser

class b_2(@JvmField val kind: Int) : SettingsTransform, SettingsParser {
    /** The stand-in reads no server settings: the defaults, expiring an hour from now. */
    override fun parse(timeProvider: SettingsTransform, json: JSONObject): AppSettings =
        HelperUtils.createConfig(timeProvider)
}
