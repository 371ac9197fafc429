package global

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppContext {
    @JvmStatic fun getContext(): BaseApp = core.AppContext.get()
}
