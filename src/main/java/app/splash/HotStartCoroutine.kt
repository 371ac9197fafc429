/*
 * Ends the hot-start splash. It fills the bar, logs the hot and shown events, and shows the ad
 * with a mode-1 SplashAction as the delegate. Unlike the cold path, it does not check first
 * whether an ad is available.
 */
package app.splash

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import ads.AdManager
import app.wallpaper2.AnalyticsLogger
import app.webview.TypedDelegate
import core.AppContext

import kotlinx.coroutines.CoroutineScope

class HotStartCoroutine(val activity: SplashAct) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsLogger.logEvent(AppContext.get(), "SPLASH_SUC_HOT")

        val progressBar = activity.binding.cache
        progressBar.progress = progressBar.max

        AnalyticsLogger.logEvent(AppContext.get(), "OPEN_SHOWN_HOT")
        AnalyticsLogger.logEvent(AppContext.get(), "OPEN_SHOWN")

        // Mode 1 marks the hot path for SplashAction.
        val adShownCallback = SplashAction(activity, 1)
        AdManager.instance.showAd(activity, 0, TypedDelegate(adShownCallback, 27), null)
    }
}
