package actions

import ads.AdDialog
import android.app.Activity

/** Show listener of the ad-loading screen (type 13): when the ad ends or fails, the screen closes. */
class InterstitialItem(@JvmField val activity: Activity, @JvmField val type: Int) : AdDialog {
    override fun onFailed() { activity.finish() }
    override fun dismiss() { activity.finish() }
}
