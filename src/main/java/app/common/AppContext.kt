/*
 * Returns the application object by asking core.AppContext on each call.
 */
package app.common

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object AppContext {
    @JvmStatic fun appContext(): BaseApp = core.AppContext.get()
}
