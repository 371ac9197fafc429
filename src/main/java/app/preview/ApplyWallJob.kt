/*
 * Runs saveWallpaperFile on the IO dispatcher and stores its Boolean result in the shared callOk
 * holder.
 */
package app.preview

import android.content.Context
import app.wallpaper.WallpaperEntity
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyWallJob(
    body: ResponseBody,
    context: Context,
    viewModel: WallpaperViewModel,
    wall: WallpaperEntity,
    callOk: Ref.ObjectRef<Boolean>,
    continuation: Continuation<Boolean>
) {
    callOk.element = withContext(Dispatchers.IO) {
        saveWallpaperFile(wall, context, body, viewModel)
    }
    // Resuming hands the same result to whichever coroutine suspended on this continuation.
    continuation.resume(callOk.element)
}
