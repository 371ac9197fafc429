package app.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.wallpaper.WallpaperEntity

/** Downloaded wallpapers; changedPosition (observed by DownloadAct): -1 reload, n removed. */
class DownloadViewModel : ViewModel() {
    val items: MutableList<WallpaperEntity> = ArrayList()
    val changedPosition = MutableLiveData<Int>()
}
