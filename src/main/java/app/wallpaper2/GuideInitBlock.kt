package app.wallpaper2

import androidx.datastore.preferences.core.MutablePreferences

/** Edit block: marks the onboarding guide as done. The second argument is unused. */
class GuideInitBlock(continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PrefsHelper.KEY_GUIDE_DONE] = true
    }
}
