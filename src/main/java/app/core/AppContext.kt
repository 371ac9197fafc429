package app.core

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppContext {
    @JvmStatic fun instance(): BaseApp = core.AppContext.get()
    @JvmStatic fun get(): BaseApp = core.AppContext.get()
    @JvmStatic fun getContext(): BaseApp = core.AppContext.get()
}
