package provider

import app.wallpaper2.WallpaperSetter

/** The app's one WallpaperSetter. */
object WallpaperSetterProvider {
    @JvmStatic
    fun instance(): WallpaperSetter = WallpaperSetter.instance()
}
