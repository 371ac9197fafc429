package N4

import app.wallpaper.WallpaperEntity

/** Hands on to util.DurationUtils (Java callers can't see a typealias). */
object DurationUtils {
    @JvmStatic
    fun isVideo(wallpaper: WallpaperEntity): Boolean = util.DurationUtils.isVideo(wallpaper)
}
