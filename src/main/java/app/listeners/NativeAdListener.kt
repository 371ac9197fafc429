package app.listeners

import ads.NativeAdLoader
import app.registry.DispatchHelper
import com.google.android.gms.ads.nativead.NativeAd

/** Native load listener of [loader] (type 20): keeps the ad and its load time, then tells the callback. */
class NativeAdListener(@JvmField val loader: NativeAdLoader, @JvmField val type: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        loader.nativeAd?.destroy()
        loader.nativeAd = ad
        ad.setOnPaidEventListener(DispatchHelper(22))
        loader.isLoading = false
        loader.loadTime = System.currentTimeMillis()
        loader.callback?.onLoaded()
    }
}
