/*
 * Routes Google Mobile Ads callbacks to one of three owners, chosen by the integer type. Type 0 is
 * a BannerManager and type 1 a CollapsibleBannerHolder; in both, the delegate is the AdView being
 * loaded. Type 2 is a mediation AbstractAdViewAdapter whose MediationNativeListener is the
 * delegate. On a banner load, the load flags and times are written back to the owner and a
 * PaidEventHandler is attached. A type-1 banner is also placed into the container of the holder's
 * pending request. For type 2, ad events and the native zza, zzb and zzc callbacks are passed on
 * to the listener, with the adapter as the source.
 */
package ads

import android.util.Log
import android.view.ViewGroup
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.zzf
import com.google.android.gms.ads.formats.zzg
import com.google.android.gms.ads.formats.zzi
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.zzbgx
import revenue.PaidEventHandler
import utils.CollapseBannerListener

// type 0: owner is a BannerManager, 1: owner is a CollapsibleBannerHolder,
// 2: owner is the mediation adapter and delegate its native listener
class AdListenerAdapter private constructor(
    val type: Int,
    val owner: Any,
    val delegate: Any
) : AdListener(), zzi, zzg, zzf {

    /**
     * Fixes type at 2, so owner is always the adapter and delegate the MediationNativeListener
     * that every forwarding branch casts to.
     */
    constructor(adapter: AbstractAdViewAdapter, listener: MediationNativeListener) : this(
        2,
        adapter,
        listener
    )

    /**
     * The delegate is the AdView being loaded. type is not checked here, and it must match owner.
     * onAdFailedToLoad, onAdClicked and onAdClosed send every type other than 0 and 1 down the
     * mediation branch, which casts owner to AbstractAdViewAdapter.
     */
    constructor(owner: Any, view: AdView, type: Int) : this(
        type,
        owner,
        view
    )

    /**
     * A failure clears the owner's loading flag so that the next load request can start a new
     * load. Only the collapsible path reports the error message in the log.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (type) {
            0 -> {
                super.onAdFailedToLoad(loadAdError)
                val manager = owner as BannerManager
                manager.isLoading = false
                // Dropping the held view means the next preloadAd finds no adView and loads a new
                // one, instead of reusing an old banner.
                manager.adView = null
                manager.loadCallback?.onLoadFailed()
            }
            1 -> {
                super.onAdFailedToLoad(loadAdError)
                val container = owner as CollapsibleBannerHolder
                Log.d("AdCollapseBanner", "req onAdFailedToLoad: " + loadAdError.message)
                container.isLoading = false
                // Only a request stored by loadCollapsibleAd gets a failure callback. Its callback
                // is cast to AdDialog and may be null, in which case nothing is notified.
                val request = container.requestCallback
                if (request != null) {
                    Log.d("AdCore", "reqAndShowCollapseBanner load failed")
                    (request.callback as AdDialog?)?.onFailed()
                }
            }
            else -> (delegate as MediationNativeListener).onAdFailedToLoad(
                owner as AbstractAdViewAdapter,
                loadAdError
            )
        }
    }

    private fun doNothing() {
        // No-op
    }


    /**
     * Copies every asset of the loaded UnifiedNativeAd into the mapper returned by a_2, and sets
     * both override flags to true. The filled mapper then goes to the delegate listener's
     * onAdLoaded, with the adapter as the source.
     */
    override fun zza(nativeAd: UnifiedNativeAd) {
        val mapper: UnifiedNativeAdMapper = com.google.ads.mediation.a_2()
        mapper.setHeadline(nativeAd.zzh())
        mapper.setImages(nativeAd.zzk())
        mapper.setBody(nativeAd.zzf())
        mapper.setIcon(nativeAd.zzb())
        mapper.setCallToAction(nativeAd.zzg())
        mapper.setAdvertiser(nativeAd.zze())
        mapper.setStarRating(nativeAd.zzc())
        mapper.setStore(nativeAd.zzj())
        mapper.setPrice(nativeAd.zzi())
        mapper.zzd(nativeAd.zzd())
        mapper.setOverrideImpressionRecording(true)
        mapper.setOverrideClickHandling(true)
        mapper.zze(nativeAd.zza())
        (delegate as MediationNativeListener).onAdLoaded(owner as AbstractAdViewAdapter, mapper)
    }

    /**
     * zzb and zzc only pass their arguments on to the listener's zze and zzd. They cast without
     * checking the type, so they assume the type-2 constructor was used.
     */
    override fun zzb(nativeAd: zzbgx, assetName: String) {
        (delegate as MediationNativeListener).zze(owner as AbstractAdViewAdapter, nativeAd, assetName)
    }

    override fun zzc(nativeAd: zzbgx) {
        (delegate as MediationNativeListener).zzd(owner as AbstractAdViewAdapter, nativeAd)
    }

    /**
     * A plain banner (type 0) does nothing beyond the base class. A collapsible banner also tells
     * its current show callback, if one is set.
     */
    override fun onAdClicked() {
        when (type) {
            0 -> super.onAdClicked()
            1 -> {
                super.onAdClicked()
                (owner as CollapsibleBannerHolder).collapsibleCallback?.onClicked()
            }
            else -> (delegate as MediationNativeListener).onAdClicked(owner as AbstractAdViewAdapter)
        }
    }
    override fun onAdClosed() {
        when (type) {
            0 -> super.onAdClosed()
            1 -> {
                super.onAdClosed()
                val container = owner as CollapsibleBannerHolder
                Log.d("AdCollapseBanner", "req onAdClosed")
                // Closing a collapsible banner notifies its show callback through dismiss.
                container.collapsibleCallback?.dismiss()
            }
            else -> (delegate as MediationNativeListener).onAdClosed(owner as AbstractAdViewAdapter)
        }
    }

    /**
     * Here only exactly type 2 forwards; every other value, 0, 1 or unexpected, falls to the base
     * implementation.
     */
    override fun onAdImpression() {
        when (type) {
            2 -> (delegate as MediationNativeListener).onAdImpression(owner as AbstractAdViewAdapter)
            else -> super.onAdImpression()
        }
    }

    override fun onAdLoaded() {
        when (type) {
            0 -> {
                super.onAdLoaded()
                val manager = owner as BannerManager
                manager.isLoading = false
                val ad = delegate as AdView
                manager.adView = ad
                // The PaidEventHandler argument separates the two banner kinds: 19 here and 20 for
                // collapsible banners.
                ad.setOnPaidEventListener(PaidEventHandler(19))
                // preloadAd compares this time with AdFreshness.isFresh to decide whether the
                // stored view can be reused or must be reloaded.
                manager.loadTime = System.currentTimeMillis()
                manager.loadCallback?.onLoaded()
            }
            1 -> {
                super.onAdLoaded()
                val container = owner as CollapsibleBannerHolder
                Log.d("AdCollapseBanner", "req onAdLoaded")
                val ad = delegate as AdView
                ad.setOnPaidEventListener(PaidEventHandler(20))
                container.isLoading = false
                val loadingCompletedTime = System.currentTimeMillis()
                Log.i(
                    "AdCollapseBanner",
                    "The last loaded banner is " + ad.isCollapsible + " collapsible."
                )
                // The view is placed only when a request was stored. The request's owner must be
                // an AdManager and its container a ViewGroup, as the casts below require.
                val request = container.requestCallback
                if (request != null) {
                    val adManager = request.owner as AdManager
                    Log.d("AdCore", "reqAndShowCollapseBanner loaded")
                    val holder = adManager.collapsibleBannerManager as CollapsibleBannerHolder
                    val showCallback = CollapseBannerListener(6, adManager, request.callback as AdDialog?)
                    val adContainer = request.container as ViewGroup
                    // The callback is replaced before the view is added, so the onShown or
                    // onFailed below reaches a CollapseBannerListener built from the request's own
                    // callback.
                    holder.collapsibleCallback = showCallback
                    try {
                        adContainer.removeAllViews()
                        // An Android View can have only one parent, and addView throws if the
                        // AdView is still attached elsewhere, so it is detached from any old
                        // ViewGroup first.
                        if (ad.parent != null) {
                            val parent = ad.parent
                            val group = if (parent is ViewGroup) parent else null
                            group?.removeView(ad)
                        }
                        adContainer.addView(ad)
                        holder.collapsibleCallback?.onShown()
                    } catch (e: Exception) {
                        holder.collapsibleCallback?.onFailed()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onAdOpened() {
        when (type) {
            2 -> (delegate as MediationNativeListener).onAdOpened(owner as AbstractAdViewAdapter)
            else -> super.onAdOpened()
        }
    }
}
