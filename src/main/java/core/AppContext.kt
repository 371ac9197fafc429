package core

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

/**
 * The one holder of the running Application (set in BaseApp.attachBaseContext); the other
 * AppContext and Tracker names hand on to it.
 */
object AppContext {
    /** Taps counted since the app last came to the foreground; reported as WA_ALL_CLK. */
    @JvmStatic
    var clickCount: Int = 0

    @JvmStatic
    fun get(): BaseApp = BaseApp.instance ?: error("BaseApp is not attached yet")

    @JvmStatic
    fun instance(): BaseApp = get()

    @JvmStatic
    fun context(): BaseApp = get()

    @JvmStatic
    fun getContext(): BaseApp = get()

    /** The context analytics events are logged with. */
    @JvmStatic
    fun analytics(): BaseApp = get()
}
