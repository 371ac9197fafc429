package app

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppContext {
    @JvmStatic fun get(): BaseApp = core.AppContext.get()
    @JvmStatic fun context(): BaseApp = core.AppContext.get()
    @JvmStatic fun getContext(): BaseApp = core.AppContext.get()

    /** Log tag of a transport component: its name under the "TRuntime." prefix. */
    @JvmStatic fun logTag(name: String): String = "TRuntime.$name"
}
