/*
 * Serves as one full-screen content callback for two owners, chosen by which constructor ran. Mode
 * 0 pairs a RewardedAdManager with an AdDialog, and mode 1 pairs a mediation adapter with its
 * interstitial listener. Each event branches on mode and casts owner and listener back to the
 * types that constructor stored.
 */
package ads

import android.util.Log
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener

// mode 0: rewarded ad shown for a RewardedAdManager; mode 1: mediation interstitial.
internal class MediationContentCallback : FullScreenContentCallback {
    /**
     * Typed Any so both constructors can share the field; every cast below relies on mode matching
     * the constructor that filled it.
     */
    private val owner: Any
    private val listener: Any
    private val mode: Int

    /**
     * Only 0 and 1 are ever assigned, and every value other than 0 takes the else branches.
     */
    constructor(adapter: AbstractAdViewAdapter, listener: MediationInterstitialListener) {
        mode = 1
        owner = adapter
        this.listener = listener
    }

    constructor(manager: RewardedAdManager, callback: AdDialog) {
        mode = 0
        owner = manager
        listener = callback
    }

    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                (owner as RewardedAdManager).isShowing = false
                val cb = listener as AdDialog?
                cb?.dismiss()
                Log.d("AdReward", "onAdDismissedFullScreenContent.")
            }
            else -> (listener as MediationInterstitialListener).onAdClosed(owner as AbstractAdViewAdapter)
        }
    }

    /**
     * In mode 1 a show failure goes only to the base class and is not forwarded to the
     * interstitial listener.
     */
    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        when (mode) {
            0 -> {
                (owner as RewardedAdManager).isShowing = false
                val cb = listener as AdDialog?
                cb?.onShowFailed()
                Log.d("AdReward", "onAdFailedToShowFullScreenContent: " + e.message)
            }
            else -> super.onAdFailedToShowFullScreenContent(e)
        }
    }

    /**
     * Mode 0 never sets isShowing here; it only clears it on dismissal or failure.
     */
    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                val cb = listener as AdDialog?
                cb?.onShown()
                Log.d("AdReward", "onAdShowedFullScreenContent.")
            }
            else -> (listener as MediationInterstitialListener).onAdOpened(owner as AbstractAdViewAdapter)
        }
    }

    /**
     * Both modes call the base onAdClicked, and mode 0 also tells the dialog.
     */
    override fun onAdClicked() {
        when (mode) {
            0 -> {
                super.onAdClicked()
                val cb = listener as AdDialog?
                cb?.onClicked()
            }
            else -> super.onAdClicked()
        }
    }
}
