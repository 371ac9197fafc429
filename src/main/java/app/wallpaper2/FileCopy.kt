package app.wallpaper2

import android.content.Context
import app.wallpaper.WallpaperEntity

/** FileCopyTask as its caller uses it: runs the copy now and gives its result code (0 copied, 1 no source, 2 already there). */
fun FileCopyTask(wall: WallpaperEntity, context: Context): Int =
    FileCopyTask(wall, context, null).invokeSuspend(Unit) as Int
