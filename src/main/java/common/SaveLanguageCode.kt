package common

import androidx.datastore.preferences.core.MutablePreferences
import app.wallpaper2.PrefsHelper

/** Edit block: stores the chosen language code. The second argument is unused. */
class SaveLanguageCode(private val code: String, continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PrefsHelper.KEY_LANGUAGE] = code
    }
}
