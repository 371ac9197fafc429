package ads

import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/** State of the app-open ad: the cached ad, its load time, and the listener of the current show. */
object AppOpenAdManager {
    var appOpenAd: AppOpenAd? = null
    var isLoading = false
    var loadTime: Long = 0
    var isShowing = false
    var adDialog: AdDialog? = null

    var isLoadingAd: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    var showCallback: AdDialog?
        get() = adDialog
        set(value) { adDialog = value }
    var callback: AdDialog?
        get() = adDialog
        set(value) { adDialog = value }

    /** An app-open ad is usable for 4 hours after it loaded. */
    fun isAdAvailable(): Boolean = appOpenAd != null && Date().time - loadTime < 4 * 3_600_000L

    /**
     * True while an app-open ad is on screen: BaseApp relaunches the splash (hot start) on return
     * to the foreground only when it is false, not when the ad's own screen closes.
     */
    fun isAdShowing(): Boolean = isShowing
}
