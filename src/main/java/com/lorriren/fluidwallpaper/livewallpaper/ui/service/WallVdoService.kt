package com.lorriren.fluidwallpaper.livewallpaper.ui.service

import android.service.wallpaper.WallpaperService
import wallpaper.VdoEngine

/** Video live wallpaper (one of two that alternate, see WallVdo2Service). */
class WallVdoService : WallpaperService() {
    val tag = "WallVdoService"

    override fun onCreateEngine(): Engine = VdoEngine(this, this)
}
