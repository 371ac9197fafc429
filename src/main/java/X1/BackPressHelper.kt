package X1

import android.app.Activity
import app.ads.AdRevenueTracker

/** Back from a screen: the interstitial gate, then the screen's own back action. */
object BackPressHelper {
    @JvmStatic
    fun handle(activity: Activity, action: () -> Unit) = AdRevenueTracker.show(activity, action)
}
