/*
 * Wraps a video download's arguments as a coroutine block that forwards them to applyWallJob when
 * launched.
 */
package app.preview

import android.content.Context
import app.wallpaper.WallpaperEntity
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The launched block of a video download: applyWallJob with the call's arguments. */
class ApplyWallJob(
    private val resultRef: Ref.ObjectRef<Boolean?>,
    private val viewModel: WallpaperViewModel,
    private val context: Context,
    private val wallpaper: WallpaperEntity,
    private val body: ResponseBody,
    private val continuation: Continuation<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * resultRef and continuation are narrowed from nullable Boolean to Boolean by unchecked casts,
     * which erasure leaves unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        applyWallJob(body, context, viewModel, wallpaper, resultRef as Ref.ObjectRef<Boolean>, continuation as Continuation<Boolean>)
    }
}
