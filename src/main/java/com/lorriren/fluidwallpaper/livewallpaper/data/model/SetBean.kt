package com.lorriren.fluidwallpaper.livewallpaper.data.model

/** One settings row: its id (0..5, what a tap does), icon and title resources. */
data class SetBean(val id: Int, val iconRes: Int, val titleRes: Int)
