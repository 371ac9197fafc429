/*
 * Forwards wallpaperSetter() to the one in utils.ViewFinder.
 */
package app.provider

import android.view.View
import app.wallpaper2.WallpaperSetter

object ViewFinder {
    @JvmStatic fun wallpaperSetter(): WallpaperSetter = utils.ViewFinder.wallpaperSetter()
}
