package com.lorriren.fluidwallpaper.livewallpaper.ad

import androidx.appcompat.app.AppCompatActivity

/** Screen held while a full-screen ad of [adPlacement] (AdManager.showAd type) is shown. */
class AdLoadingAct : AppCompatActivity() {
    var adPlacement: Int = 1
}
