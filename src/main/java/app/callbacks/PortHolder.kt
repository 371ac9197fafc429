package app.callbacks

import ads.AdDialog

/**
 * Close listener of the set-wallpaper rewarded ad (kind 13): when the ad goes away after the
 * reward was earned (rewarded.element, set by RewardHolder), the held action runs, once.
 */
class PortHolder(private val kind: Int, private val rewarded: Any?, private val callback: () -> Unit) : AdDialog {
    private var done = false

    override fun dismiss() = runIfRewarded()

    override fun onAdClosed() = runIfRewarded()

    private fun runIfRewarded() {
        if (!done && (rewarded as kotlin.jvm.internal.Ref.BooleanRef).element) {
            done = true
            callback()
        }
    }
}
