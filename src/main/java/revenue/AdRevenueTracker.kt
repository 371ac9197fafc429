package revenue

import com.google.android.gms.ads.AdValue
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

/** Paid-event sink of every ad format: hands the value to BaseApp.sendAdRevenueEvent. */
class AdRevenueTracker private constructor() {
    fun track(value: AdValue) {
        BaseApp.instance?.sendAdRevenueEvent(value)
    }

    companion object {
        private val instance = AdRevenueTracker()
        @JvmStatic fun getInstance(): AdRevenueTracker = instance
    }
}
