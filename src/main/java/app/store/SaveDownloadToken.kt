package app.store

import androidx.datastore.preferences.core.MutablePreferences
import app.image.ImageLoader

/** Edit block: stores the album list's download token. The second argument is unused. */
class SaveDownloadToken(private val token: String, continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ImageLoader.KEY_DOWNLOAD_TOKEN] = token
    }
}
