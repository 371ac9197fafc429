/*
 * Forwards Google Mobile Ads AdListener events to one of several wrapper objects, with the integer
 * type choosing how target is cast: 0 is a BannerAdWrapper, 1 an ActionCallback, 2 a
 * NativeAdLoader, 3 a NativeAdWrapper and 4 a BannerWrapper. Each override runs the base
 * AdListener method and then hands the event to the target, except the type 2 load failure, which
 * skips the base call. A type that does not match the target's class is not caught at
 * construction: it throws ClassCastException when an event reaches a branch that casts it. Types
 * with no branch in a method get only the base call.
 */
package app.ads

import ads.NativeAdLoader
import callbacks.ActionCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import mediation.NativeAdWrapper
import adapter.BannerWrapper

/**
 * target is stored as Any and cast on each event, so the caller must pair it with the matching
 * type; for example, type 4 with anything but a BannerWrapper throws on the first click, close,
 * failure, impression, load or open.
 */
class AdListenerAdapter(val target: Any, val type: Int): AdListener() {

    override fun onAdClicked() {
        // Type 1 has no branch here, so an ActionCallback target never hears of clicks.
        when(type){
            0 -> {
                super.onAdClicked()
                (target as BannerAdWrapper).listener.onAdClicked()
            }
            2 -> {
                super.onAdClicked()
                (target as NativeAdLoader).eventListener?.onAdClicked()
            }
            3 -> {
                super.onAdClicked()
                (target as NativeAdWrapper).listener.onAdClicked()
            }
            4 -> {
                super.onAdClicked()
                (target as BannerWrapper).listener.onAdClicked()
            }
            else -> {
                super.onAdClicked()
            }
        }
    }

    override fun onAdClosed() {
        when(type){
            0 -> {
                super.onAdClosed()
                (target as BannerAdWrapper).listener.onAdClosed()
            }
            2 -> {
                super.onAdClosed()
                (target as NativeAdLoader).nativeAd = null
                (target as NativeAdLoader).eventListener?.dismiss()
            }
            3 -> {
                super.onAdClosed()
                (target as NativeAdWrapper).listener.onAdClosed()
            }
            4 -> {
                super.onAdClosed()
                (target as BannerWrapper).listener.onAdClosed()
            }
            else -> {
                super.onAdClosed()
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when(type){
            0 -> {
                super.onAdFailedToLoad(loadAdError)
                // Types 0, 3 and 4 share this shape: detach the failed view, then report the
                // numeric code and message to the listener. The view is removed only when both
                // root and adView are non-null; if either is null the hierarchy is left as is, and
                // the listener is still told.
                with(target as BannerAdWrapper) {
                    // Drop the failed ad view from its container.
                    preview.root?.let { root ->
                        preview.adView?.let { adView -> root.removeView(adView) }
                    }

                    listener.onAdFailedToLoad(loadAdError.code, loadAdError.message)
                }
            }
            2 -> {
                // No base call here; the stored ad is cleared and isLoading reset before callback
                // runs, so onLoadFailed sees a loader with no ad and no load in flight.
                with(target as NativeAdLoader) {
                    nativeAd = null
                    isLoading = false
                    callback?.onLoadFailed()
                }
            }
            3 -> {
                super.onAdFailedToLoad(loadAdError)
                with(target as NativeAdWrapper) {
                    container.root?.let { root ->
                        container.adView?.let { adView -> root.removeView(adView) }
                    }

                    listener.onAdFailedToLoad(loadAdError.code, loadAdError.message)
                }
            }
            4 -> {
                super.onAdFailedToLoad(loadAdError)
                with(target as BannerWrapper) {
                    container.root?.let { root ->
                        container.adView?.let { adView -> root.removeView(adView) }
                    }

                    listener.onAdFailedToLoad(loadAdError.code, loadAdError.message)
                }
            }
            else -> {
                super.onAdFailedToLoad(loadAdError)
            }
        }
    }

    override fun onAdImpression() {
        when(type){
            0 -> {
                super.onAdImpression()
                (target as BannerAdWrapper).listener.onAdImpression()
            }
            2 -> {
                super.onAdImpression()
                (target as NativeAdLoader).eventListener?.dismiss()
            }
            3 -> {
                super.onAdImpression()
                (target as NativeAdWrapper).listener.onAdImpression()
            }
            4 -> {
                super.onAdImpression()
                (target as BannerWrapper).listener.onAdImpression()
            }
            else -> {
                super.onAdImpression()
            }
        }
    }

    override fun onAdLoaded() {
        // Type 2 has no branch here, so a NativeAdLoader gets no load notice through this
        // listener.
        when(type){
            0 -> {
                super.onAdLoaded()
                (target as BannerAdWrapper).listener.onAdLoaded()
            }
            1 -> {
                // Type 1 appears only here: its ActionCallback runs on each load, and its other
                // events reach just the base listener.
                super.onAdLoaded()
                (target as ActionCallback).invoke()
            }
            3 -> {
                super.onAdLoaded()
                (target as NativeAdWrapper).listener.onAdLoaded()
            }
            4 -> {
                super.onAdLoaded()
                (target as BannerWrapper).listener.onAdLoaded()
            }
            else -> {
                super.onAdLoaded()
            }
        }
    }

    override fun onAdOpened() {
        // Only types 0, 3 and 4 forward opens; types 1 and 2 reach just the base method.
        when(type){
            0 -> {
                super.onAdOpened()
                (target as BannerAdWrapper).listener.onAdOpened()
            }
            3 -> {
                super.onAdOpened()
                (target as NativeAdWrapper).listener.onAdOpened()
            }
            4 -> {
                super.onAdOpened()
                (target as BannerWrapper).listener.onAdOpened()
            }
            else -> {
                super.onAdOpened()
            }
        }
    }

}
