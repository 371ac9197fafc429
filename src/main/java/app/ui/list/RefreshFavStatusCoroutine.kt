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
  changedPosition.value = -1
}
