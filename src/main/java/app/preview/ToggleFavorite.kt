/*
 * Flips the current wallpaper's like flag. It logs the matching analytics event and writes the new
 * flag and the current time through UpdateFlagCallable. It then shows a toast on the main thread,
 * and only afterwards updates the in-memory entity and mutableLiked.
 */
package app.preview

import android.content.Context
import android.util.Log
import app.album.dao.UpdateFlagCallable
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import core.AppContext
import util.DurationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换收藏状态
 */
suspend fun toggleFavorite(
    viewModle: WallpaperViewModel,
    context: Context
) {
    val wall = viewModle.wallpaper ?: return

    Log.d(viewModle.tag, "changeFav: ${wall.id}")
    // The target is the opposite of isLike as 1 or 0. For example, isLike false gives 1 (favorite)
    // and isLike true gives 0 (unfavorite).
    val targetLike = if (!wall.isLike) 1 else 0

    if (targetLike == 0) {
        // 记录取消收藏埋点
        AnalyticsLogger.logEvent(AppContext.get(), "WP_UNFAV_CLK")
    } else {
        // Only favoriting calls recordAction; unfavoriting just logs its event.
        PrefsHelper.recordAction(context)
        AnalyticsLogger.logEvent(AppContext.get(), "WP_FAV_CLK")
    }
    val dao = AppDatabase.getInstance(context).wallpaperDao()
    val currentTimeMillis = System.currentTimeMillis()
    DurationUtils.execute(
        dao.database,
        UpdateFlagCallable(dao, targetLike != 0, currentTimeMillis, wall.id)
    )
    withContext(Dispatchers.Main) {
        showFavoriteToast(targetLike != 0, context)
    }
    // The entity and LiveData change only after the write and toast return, so an exception in
    // either leaves them at the old value.
    wall.isLike = targetLike != 0
    viewModle.mutableLiked.f(targetLike != 0)
}
