package common

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppContext {
    @JvmStatic fun context(): BaseApp = core.AppContext.get()

    /** Throws NullPointerException with [message] when [value] is null (the merged adapters' check). */
    @JvmStatic fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
