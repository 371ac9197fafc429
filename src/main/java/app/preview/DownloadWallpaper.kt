/*
 * Copies the view model's current wallpaper at most once. It stops early if there is no wallpaper
 * or it is already downloaded, logs a click event, and runs FileCopyTask on the IO dispatcher.
 * Only then does it mark the download and show a toast on the main thread.
 */
package app.preview

import ads.ManagerFactory
import android.content.Context
import android.util.Log
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.FileCopyTask
import app.wallpaper2.PrefsHelper
import core.AppContext
import util.DurationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下载壁纸
 */
suspend fun downloadWallpaper(
    viewModel: WallpaperViewModel,
    context: Context,
    previewAct: Any?
) {
    val wall = viewModel.wallpaper ?: return
    if (DurationUtils.isDownloaded(
            wall, context
        )
    ) {
        return
    }
    AnalyticsLogger.logEvent(AppContext.get(), "WP_DL_CLK")
    val result = withContext(Dispatchers.IO) {
        FileCopyTask(wall, context)
    }
    Log.d(viewModel.tag, "downloadWall: $result")
    // Only a result of 0 counts as success. Any other value returns without recording the action,
    // setting mutableDownloaded or toasting.
    if (result != 0) return
    PrefsHelper.recordAction(context)
    viewModel.mutableDownloaded.f(true)
    withContext(Dispatchers.Main) {
        showDownloadDoneToast(context, previewAct)
    }
}
