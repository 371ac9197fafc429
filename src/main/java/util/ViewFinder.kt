package util

import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.wallpaper2.WallpaperSetter

object ViewFinder {
    suspend fun edit(store: DataStore<Preferences>, block: Any): Preferences = utils.ViewFinder.edit(store, block)
    @JvmStatic fun findChildViewById(id: Int, root: View): View? = utils.ViewFinder.find(id, root)
    @JvmStatic fun wallpaperSetter(): WallpaperSetter = utils.ViewFinder.wallpaperSetter()
}
