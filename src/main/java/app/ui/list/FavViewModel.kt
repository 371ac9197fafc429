package app.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.wallpaper.WallpaperEntity

/** Liked wallpapers; changedPosition (observed by FavAct): -1 reload, n changed. */
class FavViewModel : ViewModel() {
    val items: MutableList<WallpaperEntity> = ArrayList()
    val changedPosition = MutableLiveData<Int>()
}
