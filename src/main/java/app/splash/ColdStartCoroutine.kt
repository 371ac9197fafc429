/*
 * Runs the end of the cold-start splash. It fills the bar and logs the cold success and timeout
 * events. If an app-open ad is ready, it shows the ad with a mode-0 SplashAction as the delegate.
 * If not, it runs that SplashAction directly. canLoadAppOpenOnSplash has no effect on which path
 * runs; it only decides whether the SPLASH_RES events are logged.
 */
package app.splash

import androidx.lifecycle.lifecycleScope

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import ads.AdManager
import app.wallpaper2.AnalyticsLogger
import app.webview.TypedDelegate
import core.AppContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ColdStartCoroutine(val activity: SplashAct, val canLoadAppOpenOnSplash: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progressBar = activity.binding.cache
        // Sets the bar to max, whatever value the animator left on it.
        progressBar.progress = progressBar.max
        AnalyticsLogger.logEvent(AppContext.get(), "SPLASH_SUC_COLD")
        AnalyticsLogger.logEvent(AppContext.get(), "OPEN_TIMEOK")
        AnalyticsLogger.logEvent(AppContext.get(), "OPEN_TIMEOK_COLD")
        // Availability is checked when this coroutine runs. Both branches end in a mode-0
        // SplashAction: the ad path hands it to showAd as a delegate, and the other path invokes
        // it at once.
        if (AdManager.instance.appOpenManager.value.isAdAvailable()) {
            AnalyticsLogger.logEvent(AppContext.get(), "OPEN_SHOWN_COLD")
            AnalyticsLogger.logEvent(AppContext.get(), "OPEN_SHOWN")
            if (canLoadAppOpenOnSplash) AnalyticsLogger.logEvent(AppContext.get(), "SPLASH_RES_SUC")
            // Mode 0 marks the cold path for SplashAction.
            val adShownCallback = SplashAction(activity, 0)
            AdManager.instance.showAd(activity, 0, TypedDelegate(adShownCallback, 27), null)
        } else {
            // SPLASH_RES events are logged only when canLoadAppOpenOnSplash is true. NOTFINISH means
            // the ad was still loading, and FAIL means it was not.
            if (canLoadAppOpenOnSplash) {
                if (AdManager.instance.appOpenManager.value.isLoading) {
                    AnalyticsLogger.logEvent(AppContext.get(), "SPLASH_RES_NOTFINISH")
                } else {
                    AnalyticsLogger.logEvent(AppContext.get(), "SPLASH_RES_FAIL")
                }
            }
            SplashAction(activity, 0).invoke()
        }
    }
}
