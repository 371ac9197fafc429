package app.preview

import android.content.Context
import app.wallpaper.WallpaperEntity
import okhttp3.ResponseBody

/** Saves a downloaded wallpaper file into the wallpaper folder (WallpaperSaver); false on failure. */
fun saveWallpaperFile(wall: WallpaperEntity, context: Context, body: ResponseBody, viewModel: WallpaperViewModel): Boolean =
    WallpaperSaver(wall, context, body, viewModel, null).invokeSuspend(Unit) as Boolean
