/*
 * Reports one ad impression's revenue to analytics and adds it to a running total kept in the
 * preferences data store. Each call logs a per-currency event and an impression event carrying the
 * revenue in whole currency units. It then adds that revenue to the stored total. When the total
 * reaches RemoteConfigHelper.revenueThreshold(), it logs a total-revenue event and resets the
 * total to zero; otherwise it stores the new total.
 */
package app.splash

import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import app.config.RemoteConfigHelper
import app.tracking.Tracker
import app.wallpaper.ViewFinder
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.FloatWriter
import app.wallpaper2.PrefsHelper

class AdRevenueTracker(private val adValue: AdValue, private val app: BaseApp) {
    suspend fun track() {
        val bundle = Bundle()
        // valueMicros counts millionths of a unit, so 1,500,000 becomes 1.5.
        val revenue = adValue.valueMicros / 1E06
        val currencyCode = adValue.currencyCode
        AnalyticsLogger.logEvent(Tracker.current(), "AD_IMP_CUR_" + currencyCode)
        bundle.putDouble("value", revenue)
        bundle.putString("currency", "USD")
        val precisionType = adValue.precisionType
        // Precision codes 0 to 3 map to names, and any other code is recorded as Invalid.
        bundle.putString(
            "precisionType",
            when (precisionType) {
                0 -> "UNKNOWN"
                1 -> "ESTIMATED"
                2 -> "PUBLISHER_PROVIDED"
                3 -> "PRECISE"
                else -> "Invalid"
            }
        )
        AnalyticsLogger.analytics.logEvent("Ad_Impression_Revenue", bundle)
        Log.d("AdTest", "currencyCode: " + currencyCode)

        // The running total is held as a float, so the revenue is narrowed before adding. For
        // example, a stored 0.8 plus 0.3 gives 1.1, which meets a threshold of 1.0.
        val previous = PrefsHelper.readRevenue(app).toFloat()
        val total = previous + revenue.toFloat()
        Log.d(
            "AdTest",
            "curImpRevenue: " + revenue + ", curTroasCache: " + total + ", threshold:" + RemoteConfigHelper.revenueThreshold()
        )
        val sum = total.toDouble()
        if (sum >= RemoteConfigHelper.revenueThreshold()) {
            val totalBundle = Bundle()
            totalBundle.putDouble("value", sum)
            totalBundle.putString("currency", "USD")
            AnalyticsLogger.analytics.logEvent("Total_Ads_Revenue_001", totalBundle)
            // Zeroing the total after it is reported makes the next impressions count toward a
            // fresh total.
            ViewFinder.edit(PrefsHelper.dataStore(app), FloatWriter(0.0f, null))
        } else {
            ViewFinder.edit(PrefsHelper.dataStore(app), FloatWriter(total, null))
        }
    }
}
