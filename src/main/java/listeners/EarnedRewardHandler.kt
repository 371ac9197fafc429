package listeners

import ads.RewardedAdManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import rewards.RewardShownListener

/** Reward listener of a rewarded show (type 13): the user earned the reward, [listener] is told. */
class EarnedRewardHandler(
    @JvmField val type: Int,
    @JvmField val listener: RewardShownListener,
    @JvmField val manager: RewardedAdManager
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        listener.onRewardShown()
    }
}
