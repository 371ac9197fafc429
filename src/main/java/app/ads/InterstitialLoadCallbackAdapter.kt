/*
 * Receives interstitial load results from Google Mobile Ads and passes them to one of four targets
 * chosen by type: 0 is an InterstitialAdHolder, 1 an InterstitialAdState, 2 an InterstitialWrapper
 * and any other value an InterstitialHolder. On success, types 0, 2 and the fallback share one
 * path: notify the listener, attach the holder's fullScreenCallback to the ad, store the ad in the
 * holder's state, then fire the optional loadedListener. Type 1 instead updates
 * InterstitialAdState directly and reports to its callback.
 */
package app.ads

import android.util.Log
import ads.InterstitialAdState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date
import listeners.PaidEventListener
import mediation.InterstitialWrapper
import adapter.InterstitialHolder

private const val TAG = "AdInter"

class InterstitialLoadCallbackAdapter(val target: Any, val type: Int): InterstitialAdLoadCallback() {


    override fun onAdFailedToLoad(e: LoadAdError) {
        when(type){
            0 -> {
                super.onAdFailedToLoad(e)
                (target as InterstitialAdHolder).listener.onAdFailedToLoad(e.code, e.toString())
            }
            1 -> {
                (target as InterstitialAdState).run {
                    // No base call here; clearing interstitialAd and isLoading before onLoadFailed
                    // means the callback sees a state with no ad and no load in flight.
                    Log.d(TAG, "Ad was failed: " + e.message)
                    interstitialAd = null
                    isLoading = false
                    callback?.onLoadFailed()
                }
            }
            2 -> {
                super.onAdFailedToLoad(e)
                (target as InterstitialWrapper).listener.onAdFailedToLoad(e.code, e.toString())
            }
            else -> {
                super.onAdFailedToLoad(e)
                (target as InterstitialHolder).listener.onAdFailedToLoad(e.code, e.toString())
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when(type){
            0 -> {
                super.onAdLoaded(interstitialAd)
                (target as InterstitialAdHolder).run {
                    // listener.onAdLoaded runs before the ad is stored, so code in that listener
                    // that reads state.interstitialAd still sees the previous value.
                    // loadedListener runs last and sees the new ad with its callback attached.
                    listener.onAdLoaded()
                    interstitialAd.fullScreenContentCallback = fullScreenCallback
                    state.interstitialAd = interstitialAd

                    loadedListener?.onAdLoaded()
                }
            }
            1 -> {
                Log.d(TAG, "Ad was loaded.")
                (target as InterstitialAdState).run {
                    this.interstitialAd = interstitialAd

                    interstitialAd.onPaidEventListener = PaidEventListener(21)

                    isLoading = false
                    // loadTime takes the wall-clock milliseconds since the epoch at load. callback
                    // runs only after every field is set, so onLoaded sees the stored ad with
                    // isLoading false.
                    loadTime = Date().time
                    callback?.onLoaded()
                }
            }
            2 ->{
                super.onAdLoaded(interstitialAd)
                (target as InterstitialWrapper).run {
                    listener.onAdLoaded()
                    interstitialAd.fullScreenContentCallback = fullScreenCallback
                    state.interstitialAd = interstitialAd

                    loadedListener?.onAdLoaded()
                }
            }
            else -> {
                super.onAdLoaded(interstitialAd)
                (target as InterstitialHolder).run {
                    listener.onAdLoaded()
                    interstitialAd.fullScreenContentCallback = fullScreenCallback
                    state.interstitialAd = interstitialAd

                    loadedListener?.onAdLoaded()
                }
            }
        }
    }

}
