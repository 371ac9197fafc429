/*
 * Starts the download of one wallpaper's file and hands completion to a callback. It logs an album
 * event, then picks the video request when DurationUtils.isLive reports the wallpaper as live, and
 * the image request otherwise. Each request gets a DownloadProgress tracker and a WallCallback
 * that share resultRef and continuation, with kind 0 for video and 1 for image. The continuation
 * is resumed here only when setting up or enqueuing throws; otherwise the callback owns it.
 */
package app.preview

import android.content.Context
import android.util.Log
import network.ApiServiceHolder
import app.wallpaper.WallpaperEntity
import core.AppContext
import app.wallpaper2.AnalyticsLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import app.image.ImageLoader
import util.DurationUtils

/**
 * Requests the wallpaper's video or image file; the result reaches [continuation] through [WallCallback].
 */
suspend fun LoadWallpaperSuspendJob(
    viewModel: WallpaperViewModel,
    wallpaper: WallpaperEntity,
    context: Context,
    continuation: Continuation<Boolean?>
) {
    val TAG = viewModel.tag
    val isLive = DurationUtils.isLive(wallpaper)
    val album = wallpaper.album
    Log.d(TAG, "loadWall: $isLive")
    // Shared holder for the outcome that starts null; WallCallback's image branch writes it after
    // saving, and it is also handed to ApplyWallJob.
    val resultRef = Ref.ObjectRef<Boolean?>()
    try {
        // Only these three album names log an event; any other album logs nothing.
        if (album == "LiveWallpaper") {
            AnalyticsLogger.logEventValue(AppContext.get(), "HOT_LIVE", wallpaper.title, false, 12)
        } else if (album == "Puffy") {
            AnalyticsLogger.logEventValue(AppContext.get(), "HOT_PUPPY", wallpaper.title, false, 12)
        } else if (album == "4K") {
            AnalyticsLogger.logEventValue(AppContext.get(), "HOT_4K", wallpaper.title, false, 12)
        }
        if (DurationUtils.isLive(wallpaper)) {
            val videoSize = wallpaper.videoSize
            // A non-positive size, such as 0 for an unknown video size, is passed on as -1.
            val size = if (videoSize > 0) videoSize else -1L
            ApiServiceHolder.create(
                DownloadProgress(size, viewModel, 0)
            ).loadVideo(
                wallpaper.videoHash, ImageLoader.requestKey(context)
            ).enqueue(
                WallCallback(viewModel, resultRef, context, wallpaper, continuation, 0)
            )
            }
        else {
                val size = if (wallpaper.imageSize > 0) wallpaper.imageSize else -1L
                val TAG_4 = viewModel.tag
                val sb = StringBuilder("loadWall image start: ")
                sb.append(wallpaper.previewHash)
                sb.append(", ")
                sb.append(ImageLoader.requestKey(context))
                sb.append(", ")
                sb.append(size)
                Log.d(TAG_4, sb.toString())
                ApiServiceHolder.create(
                    DownloadProgress(size, viewModel, 1)
                ).loadImage(
                    wallpaper.imageHash, ImageLoader.requestKey(context)
                ).enqueue(
                    WallCallback(viewModel, resultRef, context, wallpaper, continuation, 1)
                )
            }
    } catch (e: Exception) {
        val TAG_2 = viewModel.tag
        Log.d(TAG_2, "loadWall catch: " + e.message)
        e.printStackTrace()
        AnalyticsLogger.logEventValue(
            AppContext.get(),
            "LOADING_WALL_FAILED",
            e.message,
            false,
            12
        )
        // Resumes with whatever resultRef holds, which stays null unless a callback has already
        // written it, so the caller is not left suspended after a failure here.
        continuation.resume(resultRef.element)
    }
}
