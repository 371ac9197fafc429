package com.lorriren.fluidwallpaper.livewallpaper.ui.service

import android.service.wallpaper.WallpaperService
import wallpaper.Vdo2Engine

/** Video live wallpaper, the twin of WallVdoService: the set button picks the one not running. */
class WallVdo2Service : WallpaperService() {
    val tag = "WallVdo2Service"

    override fun onCreateEngine(): Engine = Vdo2Engine(this, this)
}
