/*
 * Loads one native ad at a time and caches it with its load time. A repeat request reports the
 * cached ad through the callback while BoundaryProxy.isWithinTime accepts that load time. A
 * request during an active load is ignored, and the newest callback always replaces the stored
 * one. NativeAdListener and AdListenerAdapter are handed this instance.
 */
package ads

import android.content.Context
import app.ads.AdListenerAdapter
import callbacks.AdCallback
import app.listeners.NativeAdListener
import navigation.BoundaryProxy
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdLoader {
    var nativeAd: NativeAd? = null
    var isLoading = false
    var loadTime: Long = 0
    var eventListener: AdDialog? = null
    var callback: AdCallback? = null
    fun loadAd(context: Context, adRequest: AdRequest, adCallback: AdCallback?) {
        callback = adCallback
        try {
            // Reuse the cached ad while it is still fresh.
            if (nativeAd != null && BoundaryProxy.isWithinTime(loadTime)) {
                if (callback != null) {
                    callback!!.onLoaded()
                }
                return
            }
            // A request made while a load is pending returns without notifying anyone, but its
            // callback has already replaced the earlier one.
            if (isLoading) {
                return
            }
            isLoading = true
            val adLoader = AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(NativeAdListener(this, 20))
                .withAdListener(AdListenerAdapter(this, 2))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(adRequest)
        } catch (e: Exception) {
            // An exception while building or starting the load resets isLoading, so a later call
            // can try again, and failure is reported.
            isLoading = false
            if (callback != null) {
                callback!!.onFailed()
            }
        }
    }
}
