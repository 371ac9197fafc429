/*
 * Runs the navigation step that follows an ad, passing on whether an interstitial ad was shown.
 * Mode 0 treats value as a PresetModel and hands it to b_2.N. Any other mode treats value as a
 * wallpaper id and opens its preview. A value of the wrong type throws ClassCastException.
 */
package app.wallpaper.listeners

import android.app.Activity
import android.support.v4.media.session.b_2
import android.util.Log

import androidx.fragment.app.FragmentActivity as I_2

import callbacks.ActionCallback

import model.PresetModel

import navigation.BoundaryProxy

import kotlin.jvm.internal.Ref.BooleanRef

class DeferredActionRunnable(
    val activity: Activity,
    val value: Any?,
    val isInterAdShowed: BooleanRef,
    val mode: Int,
) : ActionCallback {
    override fun invoke() {
        val c = activity
        // The flag is read when invoke runs, not at construction, so a writer sharing this
        // BooleanRef, such as InterAdFlagSetter, must set it before this runs.
        val isInterAdShowed = this.isInterAdShowed
        val value = this.value
        when (mode) {
            0 -> {
                val presetModel = value as PresetModel
                b_2.N(c as I_2, presetModel, isInterAdShowed.element)
            }

            else -> {
                val wallId = value as String
                Log.d("PreviewActLogTag", "ad complete")
                BoundaryProxy.openPreviewAfterAd(c, wallId, isInterAdShowed.element)
            }
        }
    }
}
