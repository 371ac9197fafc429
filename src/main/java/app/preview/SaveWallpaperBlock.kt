package app.preview

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The preview's load block: saveWallpaper for wallpaper id (fetching the file when not cached). */
class SaveWallpaperBlock(
    private val viewModel: WallpaperViewModel,
    private val context: Context,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveWallpaper(viewModel, context, id)
    }
}
