/*
 * After a 100 ms pause, decides whether setting the live wallpaper succeeded. Two checks must
 * pass: the system's current live wallpaper must come from this activity's package, and the stored
 * KEY_WALL_NAME must equal the current wallpaper's previewFileName. If either fails it logs
 * WP_SET_FAIL. Success logs WP_SET_SUC, records the action and shows a toast on the main thread.
 */
package app.preview

import android.app.WallpaperManager
import android.content.Context
import android.util.Log
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 壁纸设置检查
 */
suspend fun wallpaperSetCheck(activity: PreviewAct) {
    delay(100L)
    val wallpaperManager = WallpaperManager.getInstance(activity as Context)

    // WallpaperManager reports no wallpaperInfo when the current wallpaper is not a live
    // wallpaper. This flag is only logged and does not affect the outcome.
    val isWallUsed = wallpaperManager.wallpaperInfo == null
    Log.d("WallCore", "isWallUsed $isWallUsed")

    // 检查当前动态壁纸是否属于本应用
    val wallpaperInfo = wallpaperManager.wallpaperInfo
    var needSetWallpaper = false
    wallpaperInfo?.let {
        Log.d("WallCore", it.packageName + ", " + activity.packageName)
        needSetWallpaper = it.packageName == activity.packageName
    }
    // A null wallpaperInfo leaves needSetWallpaper false, so a static wallpaper is treated as a
    // failed set.
    if (!needSetWallpaper) {
        // 记录壁纸设置失败
        AnalyticsLogger.logEvent(AppContext.get(), "WP_SET_FAIL")
        return
    }
    // With no current wallpaper in the model, this returns without logging either event.
    val currentWall = activity._model.wallpaper ?: return
    // 检查壁纸名称是否与之前设置的一致
    val cache = PrefsHelper.getString(activity, "KEY_WALL_NAME", "")
    Log.d(activity.TAG, "setSuc：curWallName $cache, preName: ${currentWall.previewFileName}")
    if (cache != currentWall.previewFileName) {
        AnalyticsLogger.logEvent(AppContext.get(), "WP_SET_FAIL")
        return
    }
    // 记录壁纸设置成功
    AnalyticsLogger.logEvent(AppContext.get(), "WP_SET_SUC")
    PrefsHelper.recordAction(activity)
    withContext(Dispatchers.Main) {
        PreviewToastTask(activity, null).invoke(null, null)
    }
}
