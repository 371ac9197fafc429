/*
 * Reloads the downloads list. On the IO dispatcher it reads every row of wallpaper_table through
 * Room and keeps only the rows DurationUtils.isDownloaded accepts. Back on the caller's context it
 * replaces the model's items and then sets changedPosition to -1, the value DownloadCallback
 * handles as a full reload. The list is swapped first, so the handler reads the new items.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadViewModel.loadList(context: Context) {
  val list = withContext(Dispatchers.IO) {
    val dao = AppDatabase.getInstance(context).wallpaperDao()
    // The query takes no bind arguments, hence the argument count of 0.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_table", 0)
    val signal = CancellationSignal()
    val all = DurationUtils.execute(dao.db as RoomDatabase, signal, AlbumQueryCallable(dao, query, 0))
    (all as Iterable<WallpaperEntity>).filter { w ->
      DurationUtils.isDownloaded(w, context)
    }
  }
  // Clearing and refilling happen after withContext returns, so items is changed on the calling
  // coroutine's dispatcher rather than on IO.
  items.clear()
  items.addAll(list)
  changedPosition.value = -1
}

/** The load as FavAct/DownloadAct launch it: a coroutine body. */
@Suppress("UNUSED_PARAMETER")
fun LoadListCoroutine(model: DownloadViewModel, context: Context, continuation: Any?): suspend (kotlinx.coroutines.CoroutineScope) -> Unit =
  { model.loadList(context) }
