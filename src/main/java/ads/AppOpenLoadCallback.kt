/*
 * Handles the result of an app-open ad load. Success stores the ad and its load time in
 * AppOpenAdManager and attaches a paid-event listener. Both outcomes clear isLoading before
 * notifying the optional AdCallback.
 */
package ads

import android.util.Log
import callbacks.AdCallback
import app.registry.DispatchHelper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

internal class AppOpenLoadCallback(private val callback: AdCallback?) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdManager.appOpenAd = ad
        ad.setOnPaidEventListener(DispatchHelper(23))
        AppOpenAdManager.isLoading = false
        // Milliseconds since the epoch at which this ad arrived.
        AppOpenAdManager.loadTime = Date().time
        if (callback != null) {
            callback.onLoaded()
        }
        Log.d("AppOpenAdManager", "onAdLoaded.")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Failure leaves any earlier appOpenAd in place, unlike RewardedLoadCallback, which clears
        // its ad.
        AppOpenAdManager.isLoading = false
        if (callback != null) {
            callback.onFailed()
        }
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message)
    }
}
