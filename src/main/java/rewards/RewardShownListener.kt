package rewards

/** Told when the user earned the reward of a rewarded ad. */
interface RewardShownListener {
    fun onRewardShown()
}
