/*
 * Loads one AdMob banner at a time for its ad unit, optionally asking for a bottom-collapsible
 * format. It stores the caller's request so that the type-1 AdListenerAdapter can later place the
 * view or report failure. The listener also clears isLoading and calls collapsibleCallback on
 * click, close and show.
 */
package ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import requests.CollapsibleRequest
import utils.WindowUtils

class CollapsibleBannerHolder(val adUnitId: String) {
    var isLoading = false
    var requestCallback: CollapsibleRequest? = null
    var collapsibleCallback: AdDialog? = null

    fun loadCollapsibleAd(
        act: Activity,
        isIntrinsic: Boolean,
        reqCollapseBannerCallback: CollapsibleRequest?
    ) {
        Log.d("AdCollapseBanner", "reqAd start")
        // The request is stored even when a load is already running, so the newest request
        // replaces the earlier one and gets the result of the running load.
        requestCallback = reqCollapseBannerCallback
        try {
            if (isLoading) {
                return
            }
            isLoading = true
            val adSize = AdSize.getInlineAdaptiveBannerAdSize(
                WindowUtils.getAdWidth(act),
                50
            )
            val googleBanner = AdView(act)
            // When isIntrinsic is true, the AdMob network extras ask for a collapsible banner
            // anchored at the bottom; otherwise a plain request is used.
            val adRequest: AdRequest = if (isIntrinsic) {
                // Create an AdMob ad request with collapsible ad parameter.
                val bundle = Bundle()
                bundle.putString(
                    "collapsible",
                    "bottom"
                )
                AdRequest.Builder().addNetworkExtrasBundle(
                    AdMobAdapter::class.java,
                    bundle
                ).build()
            } else {
                AdRequest.Builder().build()
            }

            googleBanner.adUnitId = adUnitId
            googleBanner.setAdSize(adSize)
            val adListener = AdListenerAdapter(this, googleBanner, 1)
            googleBanner.adListener = adListener
            googleBanner.loadAd(adRequest)
        } catch (e: Exception) {
            // If building or starting the load throws, the flag is reset so that the next call can
            // try again. The stored request's dialog gets onFailed, the same as when a load fails.
            isLoading = false
            val request = requestCallback
            if (request != null) {
                Log.d("AdCore", "reqAndShowCollapseBanner load failed")
                (request.callback as AdDialog?)?.onFailed()
            }
        }
    }
}
