package app.preview

import android.content.Context
import app.wallpaper.WallpaperEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Fetches the wallpaper's file (LoadWallpaperSuspendJob) and resumes continuation once with the
 * result; a missing result counts as a failure.
 */
suspend fun loadWallpaperFile(viewModel: WallpaperViewModel, wall: WallpaperEntity, context: Context, continuation: Continuation<Boolean>) {
    var resumed = false
    val onResult = object : Continuation<Boolean?> {
        override val context = continuation.context

        override fun resumeWith(result: Result<Boolean?>) {
            if (resumed) return
            resumed = true
            continuation.resume(result.getOrNull() ?: false)
        }
    }
    LoadWallpaperSuspendJob(viewModel, wall, context, onResult)
}
