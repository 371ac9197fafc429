package app.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.wallpaper.WallpaperEntity

/** Liked wallpapers; changedPosition (read by FavAct as favorites): -1 reload, n changed. */
class FavViewModel : ViewModel() {
    val items: MutableList<WallpaperEntity> = ArrayList()
    val changedPosition = MutableLiveData<Int>()
    val favorites: MutableLiveData<Int> get() = changedPosition
}
