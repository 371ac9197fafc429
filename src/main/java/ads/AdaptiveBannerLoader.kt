/*
 * Builds an inline adaptive banner sized from the current window width, puts it in the given
 * container and starts loading it. Loading completion is handed to AdListenerAdapter with
 * onLoaded.
 */
package ads

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import app.ads.AdListenerAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object AdaptiveBannerLoader {
    fun loadAdaptiveBanner(activity: Activity, container: ViewGroup, onLoaded: () -> Any?) {
        val displayMetrics = activity.resources.displayMetrics
        // currentWindowMetrics exists only from API 30 (R), so older versions use the display
        // metrics width.
        val widthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }

        val density = displayMetrics.density
        // Pixels become dp, less a 20 dp margin; for example, 1080 px at density 2.75 gives 392
        // dp, then 372.
        val adWidth = (widthPixels / density).toInt() - 20

        // Here 100 dp is the maximum banner height.
        val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 100)

        val adView = AdView(activity).apply {
            adUnitId = "ca-app-pub-0000000000000000/1000000002"
            setAdSize(adSize)
        }

        // The view is added before loading, so it takes the container's place at once, even if the
        // load later fails.
        container.removeAllViews()
        container.addView(adView)
        adView.adListener = AdListenerAdapter(onLoaded, 1)
        adView.loadAd(AdRequest.Builder().build())
    }
}
