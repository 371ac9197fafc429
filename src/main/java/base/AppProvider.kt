package base

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppProvider {
    @JvmStatic fun getApp(): BaseApp = core.AppContext.get()
}
