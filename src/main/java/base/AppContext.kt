package base

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppContext {
    @JvmStatic fun get(): BaseApp = core.AppContext.get()
}
