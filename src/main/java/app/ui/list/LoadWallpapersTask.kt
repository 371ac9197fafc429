/*
 * Loads the liked wallpapers into FavViewModel off the main thread, then publishes -1 on
 * changedPosition; LoadWallpapersTask wraps this load as a coroutine block.
 */
package app.ui.list

import android.content.Context
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.album.dao.AlbumQueryCallable
import app.utils.DurationUtils
import app.wallpaper.WallpaperEntity
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** FavAct's first load: the liked rows, last liked first; then -1 tells the list to reload. */
suspend fun FavViewModel.loadWallpapers(context: Context) {
    // The query and filter run on IO, but the list swap below runs on the caller's dispatcher, so
    // the caller must be on the main thread, which setting changedPosition.value requires.
    val list = withContext(Dispatchers.IO) {
        val dao = AppDatabase.getInstance(context).wallpaperDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_table", 0)
        // Reads every row, then keeps only the liked ones in memory; rows with equal likeTimestamp
        // keep table order because sortedByDescending is stable.
        val all = DurationUtils.execute(dao.db as RoomDatabase, CancellationSignal(), AlbumQueryCallable(dao, query, 0))
        (all as Iterable<WallpaperEntity>).filter { it.isLike }.sortedByDescending { it.likeTimestamp }
    }
    items.clear()
    items.addAll(list)
    changedPosition.value = -1
}

@Suppress("UNUSED_PARAMETER")
fun LoadWallpapersTask(model: FavViewModel, context: Context, continuation: Any?): suspend (CoroutineScope) -> Unit =
    { model.loadWallpapers(context) }
