/*
 * Relays full-screen app-open ad events to the shared AppOpenAdManager state and to its current
 * adDialog, which may be null. isShowing is set on show and cleared on dismissal or show failure,
 * so the flag follows the ad's time on screen.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AppOpenContentCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AppOpenAdManager.isShowing = false
        val dialog = AppOpenAdManager.adDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show clears isShowing just as dismissal does, so the flag is not left set for
        // an ad that never appeared.
        AppOpenAdManager.isShowing = false
        val dialog = AppOpenAdManager.adDialog
        if (dialog != null) {
            dialog.onShowFailed()
        }
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowing = true
        val dialog = AppOpenAdManager.adDialog
        if (dialog != null) {
            dialog.onShown()
        }
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.")
    }

    override fun onAdClicked() {
        super.onAdClicked()
        val dialog = AppOpenAdManager.adDialog
        if (dialog != null) {
            dialog.onClicked()
        }
    }
}
