/*
 * Sets a shared BooleanRef to true when invoked, recording that an interstitial ad was shown. Both
 * mode branches do the same thing, and nothing here resets the flag.
 */
package app.wallpaper.listeners

import callbacks.ActionCallback

import kotlin.jvm.internal.Ref.BooleanRef

class InterAdFlagSetter(
    val isInterAdShowed: BooleanRef,
    val mode: Int,
) : ActionCallback {
    override fun invoke() {
        when (mode) {
            0 -> {
                isInterAdShowed.element = true
            }

            else -> {
                isInterAdShowed.element = true
            }
        }
    }
}
