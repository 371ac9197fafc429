package app.store

import androidx.datastore.preferences.core.MutablePreferences
import app.image.ImageLoader

/** Edit block: stores the album list's preview token. The second argument is unused. */
class SavePreviewToken(private val token: String, continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ImageLoader.KEY_PREVIEW_TOKEN] = token
    }
}
