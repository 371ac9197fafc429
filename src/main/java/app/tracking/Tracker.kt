/*
 * Gives Java callers the running BaseApp instance, taken from core.AppContext.
 */
package app.tracking

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

object Tracker {
    @JvmStatic fun current(): BaseApp = core.AppContext.get()
}
