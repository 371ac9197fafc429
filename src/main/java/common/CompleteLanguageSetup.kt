package common

import androidx.datastore.preferences.core.MutablePreferences
import app.wallpaper2.PrefsHelper

/** Edit block: marks the language step as done. The argument is unused. */
class CompleteLanguageSetup(continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PrefsHelper.KEY_LANGUAGE_SET] = true
    }
}
