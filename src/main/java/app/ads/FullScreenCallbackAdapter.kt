/*
 * Routes Google Mobile Ads full-screen events for an interstitial to one of several holder
 * objects, with type choosing how target is cast: 0 is an InterstitialAdHolder, 1 Success, 2
 * InterstitialAdState, 3 InterstitialWrapper, 4 InterstitialListenerWrapper2, 5 InterstitialHolder
 * and, in most methods, any other value InterstitialListenerWrapper3. Dismiss, show, impression,
 * click and show failure map onto the listener's onAdClosed, onAdOpened, onAdImpression,
 * onAdClicked and onAdFailedToShow. Type 2 differs: it logs under TAG and calls a nullable dialog
 * instead of a listener, and it skips the base method for every event except show failure. A
 * mismatched target throws ClassCastException on the first event whose branch casts it.
 */
package app.ads

import android.util.Log
import ads.InterstitialAdState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import mediation.InterstitialListenerWrapper2
import mediation.InterstitialWrapper
import adapter.InterstitialHolder
import adapter.InterstitialListenerWrapper3

/**
 * Log tag used only by the type 2 branches.
 */
private const val TAG = "AdInter"

/**
 * The fallback arm differs by method. In onAdClicked, any type outside 0, 1, 2, 5 and 6 only runs
 * the base method. In the other four methods, every type outside 0 to 5 is cast to
 * InterstitialListenerWrapper3. For example, type 7 ignores clicks yet throws on dismiss unless
 * target is that class.
 */
class FullScreenCallbackAdapter(val target: Any, val type: Int): FullScreenContentCallback() {

    override fun onAdClicked() {
        // Types 3 and 4 have no branch here, so InterstitialWrapper and
        // InterstitialListenerWrapper2 targets are not told of clicks.
        when(type){
            0 -> {
                super.onAdClicked()
                (target as InterstitialAdHolder).listener.onAdClicked()
            }
            1 -> {
                super.onAdClicked()
                (target as Success).listener.onAdClicked()
            }
            // Log.d returns an Int and also runs the block after logging; the branch value is
            // unused, so this logs, then tells the dialog, without the base call.
            2 -> Log.d(TAG, "Ad was clicked.").also {
                (target as InterstitialAdState).dialog?.onAdClicked()
            }
            5 -> {
                super.onAdClicked()
                (target as InterstitialHolder).listener.onAdClicked()
            }
            6 -> {
                super.onAdClicked()
                (target as InterstitialListenerWrapper3).listener.onAdClicked()
            }
            else -> {
                super.onAdClicked()
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when(type){
            0 -> {
                super.onAdDismissedFullScreenContent()
                (target as InterstitialAdHolder).listener.onAdClosed()
            }
            1 -> {
                super.onAdDismissedFullScreenContent()
                (target as Success).listener.onAdClosed()
            }
            2 -> Log.d(TAG, "Ad dismissed fullscreen content.").also {
                (target as InterstitialAdState).dialog?.dismiss()
            }
            3 -> {
                super.onAdDismissedFullScreenContent()
                (target as InterstitialWrapper).listener.onAdClosed()
            }
            4 -> {
                super.onAdDismissedFullScreenContent()
                (target as InterstitialListenerWrapper2).listener.onAdClosed()
            }
            5 -> {
                super.onAdDismissedFullScreenContent()
                (target as InterstitialHolder).listener.onAdClosed()
            }
            else -> {
                // Any type outside 0 to 5 lands here, so type 6 and every unlisted value must
                // carry an InterstitialListenerWrapper3 target.
                super.onAdDismissedFullScreenContent()
                (target as InterstitialListenerWrapper3).listener.onAdClosed()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when(type){
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as InterstitialAdHolder).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            1 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as Success).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            2 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                // Unlike the other type 2 branches, this one calls the base method, and it logs at
                // error level before telling the dialog.
                Log.e(TAG, "Ad failed to show fullscreen content.")
                (target as InterstitialAdState).dialog?.onShowFailed()
            }
            3 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as InterstitialWrapper).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            4 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as InterstitialListenerWrapper2).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            5 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as InterstitialHolder).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (target as InterstitialListenerWrapper3).listener.onAdFailedToShow(adError.code, adError.toString())
            }
        }
    }

    override fun onAdImpression() {
        when(type){
            0 -> {
                super.onAdImpression()
                (target as InterstitialAdHolder).listener.onAdImpression()
            }
            1 -> {
                super.onAdImpression()
                (target as Success).listener.onAdImpression()
            }
            2 -> Log.d(TAG, "Ad recorded an impression.").also {
                (target as InterstitialAdState).dialog?.onImpression()
            }
            3 -> {
                super.onAdImpression()
                (target as InterstitialWrapper).listener.onAdImpression()
            }
            4 -> {
                super.onAdImpression()
                (target as InterstitialListenerWrapper2).listener.onAdImpression()
            }
            5 -> {
                super.onAdImpression()
                (target as InterstitialHolder).listener.onAdImpression()
            }
            else -> {
                super.onAdImpression()
                (target as InterstitialListenerWrapper3).listener.onAdImpression()
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when(type){
            0 -> {
                super.onAdShowedFullScreenContent()
                (target as InterstitialAdHolder).listener.onAdOpened()
            }
            1 -> {
                super.onAdShowedFullScreenContent()
                (target as Success).listener.onAdOpened()
            }
            // Type 2 only logs the show; its dialog gets no open notice.
            2 -> Log.d(TAG, "Ad showed fullscreen content.")
            3 -> {
                super.onAdShowedFullScreenContent()
                (target as InterstitialWrapper).listener.onAdOpened()
            }
            4 -> {
                super.onAdShowedFullScreenContent()
                (target as InterstitialListenerWrapper2).listener.onAdOpened()
            }
            5 -> {
                super.onAdShowedFullScreenContent()
                (target as InterstitialHolder).listener.onAdOpened()
            }
            else -> {
                super.onAdShowedFullScreenContent()
                (target as InterstitialListenerWrapper3).listener.onAdOpened()
            }
        }
    }


}
