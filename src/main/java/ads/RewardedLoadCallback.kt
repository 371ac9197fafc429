/*
 * Records the outcome of a rewarded ad load in the given RewardedAdManager. Success stores the ad,
 * its load time and a paid-event listener, and failure clears the stored ad. Both paths clear
 * isLoading before notifying the optional AdCallback, so the callback sees the manager's final
 * state.
 */
package ads

import android.util.Log
import callbacks.AdCallback
import app.registry.DispatchHelper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Date

internal class RewardedLoadCallback(private val holder: RewardedAdManager, private val callback: AdCallback?) :
    RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        holder.rewardedAd = ad
        ad.setOnPaidEventListener(DispatchHelper(24))
        holder.isLoading = false
        holder.loadTime = Date().time
        if (callback != null) {
            callback.onLoaded()
        }
        Log.d("AdReward", "onAdLoaded.")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        holder.rewardedAd = null
        holder.isLoading = false
        if (callback != null) {
            callback.onFailed()
        }
        Log.d("AdReward", "onAdFailedToLoad: " + adError.message)
    }
}
