package global

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object Global {
    @JvmStatic fun context(): BaseApp = core.AppContext.get()
}
