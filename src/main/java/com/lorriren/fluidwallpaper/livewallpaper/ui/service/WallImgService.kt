/*
 * Creates image wallpaper engines, first writing the screen's pixel size and aspect ratio into the
 * shared wallpaper setter.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.service

import android.service.wallpaper.WallpaperService
import utils.ViewFinder
import wallpaper.ImageEngine

/** Image live wallpaper: draws the configured image, cover-scaled to the screen. */
class WallImgService : WallpaperService() {
    val tag = "WallImgService"

    override fun onCreateEngine(): Engine {
        // Written before ImageEngine is constructed, so they are in place when it is made.
        val metrics = resources.displayMetrics
        val setter = ViewFinder.wallpaperSetter()
        setter.screenWidth = metrics.widthPixels
        setter.screenHeight = metrics.heightPixels
        // This is a float division. For example, 1080 by 2400 gives 0.45, where integer division
        // would give 0.
        setter.screenRatio = metrics.widthPixels.toFloat() / metrics.heightPixels
        return ImageEngine(this)
    }
}
