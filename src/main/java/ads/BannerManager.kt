package ads

import callbacks.AdCallback
import com.google.android.gms.ads.AdView

/** State of the inline banner (preload type 3). */
class BannerManager {
    var adView: AdView? = null
    var isLoading = false
    var loadTime: Long = 0
    var loadCallback: AdCallback? = null
}
