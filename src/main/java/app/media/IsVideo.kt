package app.media

import app.wallpaper.WallpaperEntity

/** Whether the row is a video wallpaper (util.DurationUtils.isVideo). */
fun WallpaperEntity.isVideo(): Boolean = util.DurationUtils.isVideo(this)
