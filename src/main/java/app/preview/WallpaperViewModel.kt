/*
 * Holds the preview screen's state and starts wallpaper loading and setting. loadWall launches
 * SaveWallpaperBlock in viewModelScope, so that work is cancelled when the view model is cleared.
 * startImageWallSet reads the current wallpaper's image file and applies it through
 * WallpaperManager; it does nothing while wallpaper is null.
 */
package app.preview

import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wallpaper.WallpaperEntity
import core.AppContext
import compat.WallpaperCompat
import app.wallpaper2.AnalyticsLogger
import java.io.FileInputStream
import kotlinx.coroutines.launch
import provider.WallpaperSetterProvider

class WallpaperViewModel : ViewModel() {

    @JvmField
    val tag = "PreviewCore"
    val levelOne = 1
    val levelTwo = 2
    val levelThree = 3
    val mutableStatus = H_2()
    val status = mutableStatus
    /**
     * Read by startImageWallSet and by WallCallback when building its failure value.
     */
    var wallpaper: WallpaperEntity? = null
    @JvmField
    val mutableWallpaper = H_2()
    val wallpaperLive = mutableWallpaper
    val mutableDownloaded = H_2()
    val downloaded = mutableDownloaded
    val mutableLiked = H_2()
    val liked = mutableLiked
    val mutableResult = H_2()
    val result = mutableResult

    fun loadWall(context: Context, curId: String) {
        Log.d(tag, "loadWall: $curId")
        viewModelScope.launch(block = SaveWallpaperBlock(this, context, curId))
    }

    // Sets the current wallpaper's image file as the system wallpaper
    fun startImageWallSet(flags: Int, context: Context) {
        this.wallpaper?.let { wallpaper ->
            val setter = WallpaperSetterProvider.instance()
            Log.d("WallCore", "startImageWallSet: " + wallpaper.id)
            // Configured before the file is read, so the setter keeps this wallpaper even if
            // setting fails.
            setter.config = wallpaper
            Log.d("WallCore", "startWallSet WallImgService")
            try {
                val path = b_2.w(context) + wallpaper.imageName
                val manager = WallpaperManager.getInstance(context)
                // Flags are passed only on API 24+ and when positive; flags 0 falls back to the
                // plain call.
                if (Build.VERSION.SDK_INT >= 24 && flags > 0) {
                    FileInputStream(path).use { WallpaperCompat.setStream(manager, it, flags) }
                } else {
                    FileInputStream(path).use { manager.setStream(it) }
                }
            } catch (e: Exception) {
                // Errors from opening or setting the file are logged and swallowed, and the caller
                // gets no result.
                AnalyticsLogger.logEvent(AppContext.get(), "WP_OWN_SET_ERR")
                e.printStackTrace()
            }
        }
    }
}
