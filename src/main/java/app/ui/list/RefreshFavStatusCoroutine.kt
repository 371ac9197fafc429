package app.ui.list

import android.content.Context
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase

suspend fun FavViewModel.refreshFavStatus(context: Context) {
  // isLike is reread per item; a missing row reads as not liked.
  items.forEach { item ->
    item.isLike = AppDatabase.getInstance(context)
        .wallpaperDao()
        .getWallpaperById(item.id)?.isLike ?: false
  }
  // A row un-liked elsewhere (e.g. in the preview) leaves the favourites list.
  items.removeAll { !it.isLike }
  changedPosition.value = -1
}

/** The refresh as FavAct launches it: a coroutine body. */
@Suppress("UNUSED_PARAMETER")
fun RefreshFavStatusCoroutine(model: FavViewModel, context: Context, continuation: Any?): suspend (kotlinx.coroutines.CoroutineScope) -> Unit =
  { model.refreshFavStatus(context) }
