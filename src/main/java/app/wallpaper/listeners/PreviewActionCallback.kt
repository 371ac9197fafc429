/*
 * Handles item taps according to mode. Modes 0 and 1 each log their own wallpaper event, then use
 * AdRevenueTracker.showAdAndRun to apply the wallpaper through WallpaperActionRunnable mode 2.
 * Other modes log a click and open the preview for the tapped NormalItem. The host is cast to the
 * activity each mode expects, so pairing a mode with the wrong host throws ClassCastException.
 */
package app.wallpaper.listeners

import ads.AdRevenueTracker

import android.view.View

import app.livepreview.NormalItem

import app.wallpaper2.AnalyticsLogger

import app.splash.BaseActivity

import callbacks.ItemCallback

import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.special.SpecialActivity

import core.AppContext

import navigation.BoundaryProxy

class PreviewActionCallback(
    val host: BaseActivity,
    val mode: Int,
) : ItemCallback {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                p1 as View?
                val activity = host as WallpaperActivity
                AnalyticsLogger.logEvent(AppContext.context(), "WP_PREVIEW_SET")
                // Mode 2 of WallpaperActionRunnable saves the edited config and launches the
                // system live-wallpaper picker.
                AdRevenueTracker.showAdAndRun(activity, WallpaperActionRunnable(activity, 2))
            }

            1 -> {
                p1 as View?
                val activity = host as WallpaperActivity
                AnalyticsLogger.logEvent(AppContext.context(), "WP_PARAM_APPLY")
                AdRevenueTracker.showAdAndRun(activity, WallpaperActionRunnable(activity, 2))
            }

            else -> {
                val item = p1 as NormalItem
                val activity = host as SpecialActivity
                AnalyticsLogger.logEvent(AppContext.context(), "CHRIS_CLK")
                // The item's id is passed as the wallpaper id whose preview is opened.
                BoundaryProxy.openPreview(activity, item.id)
            }
        }
    }
}
