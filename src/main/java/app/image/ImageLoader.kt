package app.image

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.wallpaper2.PrefsHelper
import kotlinx.coroutines.flow.first
import network.ApiServiceHolder

/** Where preview images come from, and the tokens the album list handed out (kept in DataStore). */
object ImageLoader {
    @JvmField
    val KEY_PREVIEW_TOKEN = stringPreferencesKey("X-Preview-Token")

    @JvmField
    val KEY_DOWNLOAD_TOKEN = stringPreferencesKey("X-Download-Token")

    @JvmStatic
    fun store(context: Context): DataStore<Preferences> = PrefsHelper.dataStore(context)

    private suspend fun read(context: Context, key: Preferences.Key<String>): String =
        store(context).data.first()[key] ?: ""

    /** The preview-image base: `<server>preview/<previewToken>/`; a preview hash follows it. */
    suspend fun getHost(context: Context): String =
        ApiServiceHolder.baseUrl() + "preview/" + read(context, KEY_PREVIEW_TOKEN) + "/"

    /** The token that file downloads (loadVideo/loadImage) need. */
    suspend fun requestKey(context: Context): String = read(context, KEY_DOWNLOAD_TOKEN)
}
