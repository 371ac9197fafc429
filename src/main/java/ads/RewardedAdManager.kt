package ads

import com.google.android.gms.ads.rewarded.RewardedAd
import timing.AdFreshness

/** State of the rewarded ad: the cached ad, its load time and whether one is on screen. */
class RewardedAdManager {
    var rewardedAd: RewardedAd? = null
    var isLoading = false
    var loadTime: Long = 0
    var isShowing = false

    fun isAdAvailable(): Boolean = rewardedAd != null && AdFreshness.isFresh(loadTime)

    /** The rewarded path is open (an ad is ready to grant the reward). */
    fun isPremium(): Boolean = isAdAvailable()
}
