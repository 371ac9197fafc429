package app.ads

import ads.AdManager
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import app.webview.TypedDelegate

/**
 * Ad gates of the app's actions. `ads.AdRevenueTracker` is this object too.
 * show/showAd/showAdAndRun: the interstitial, then the action (at once when no ad is ready or the
 * show fails; on dismissal otherwise).
 */
object AdRevenueTracker {
    @JvmStatic fun getInstance(): AdRevenueTracker = this
    @JvmStatic fun instance(): AdRevenueTracker = this

    /** Rewarded path open: a rewarded ad is ready (RewardedAdManager.isPremium). */
    val isPremium: Boolean
        get() = AdManager.getInstance().rewardedManager.value.isPremium()

    @JvmStatic fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic fun show(activity: Activity, action: () -> Unit) {
        AdManager.getInstance().showAd(activity, 1, TypedDelegate(action, 27), null)
    }

    @JvmStatic fun showAd(activity: Activity, action: () -> Unit) = show(activity, action)

    @JvmStatic fun showAdAndRun(activity: Activity, action: () -> Unit) = show(activity, action)

    fun onWallpaperSet() {
        Log.d("AdInter", "wallpaper set")
    }
}
