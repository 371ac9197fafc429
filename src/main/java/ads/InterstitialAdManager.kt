package ads

import callbacks.AdCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

typealias InterstitialAdState = InterstitialAdManager

/** State of the interstitial: the cached ad, its load time, the load listener and the show listener. */
class InterstitialAdManager {
    var interstitialAd: InterstitialAd? = null
    var isLoading = false
    var loadTime: Long = 0
    var loadCallback: AdCallback? = null
    var showCallback: AdDialog? = null

    var callback: AdCallback?
        get() = loadCallback
        set(value) { loadCallback = value }
    var dialog: AdDialog?
        get() = showCallback
        set(value) { showCallback = value }
}
