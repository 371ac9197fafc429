package app.ui.list

import android.content.Context
import app.wallpaper.WallpaperEntity
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DurationUtils
import java.io.File

/**
 * Confirmed delete of a download: the copied file goes, the row's download time is cleared, the
 * item leaves the list (its position is posted; -1 once the list is empty, to show the empty view).
 */
fun DeleteDownloadBlock(wall: WallpaperEntity, context: Context, model: DownloadViewModel): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        File(DurationUtils.getWallpaperPath(wall, context)).delete()
        AppDatabase.getInstance(context).openHelper.writableDatabase
            .execSQL("UPDATE wallpaper_table SET downloadTimestamp = ? WHERE id = ?", arrayOf<Any>(0L, wall.id))
    }
    val position = model.items.indexOfFirst { it.id == wall.id }
    if (position >= 0) {
        model.items.removeAt(position)
        model.changedPosition.value = if (model.items.isEmpty()) -1 else position
    }
}
