package core

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppHolder {
    @JvmStatic fun context(): BaseApp = AppContext.get()
}
