/*
 * Coroutine block that runs toggleFavorite with the stored view model and context.
 */
package app.preview

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The like button's block: toggleFavorite. */
class ToggleFavoriteBlock(private val viewModel: WallpaperViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        toggleFavorite(viewModel, context)
    }
}
