/*
 * Starts the splash once the activity is STARTED. It preloads three ad slots, clears the callbacks
 * on the app-open and interstitial managers, and then picks the cold or hot path from the
 * COLD_START extra. Each path attaches listeners to its own progress animator and starts it, and
 * those listeners decide what happens while it runs and when it ends. The cold path reports the
 * start to AppOpenTracker, while the hot path finishes other tracked activities instead.
 */
package app.splash

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted

import ads.AdManager
import app.wallpaper2.AnalyticsLogger
import core.AppContext
import screens.ExemptActivity
import tracking.AppOpenTracker

import kotlinx.coroutines.CoroutineScope

class LifecycleStartCoroutine(val activity: SplashAct) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs once, when the activity first reaches STARTED (not again after an ad or a dialog).
        activity.lifecycle.withStarted {

            AdManager.preloadAd(AdManager.instance, activity, 0)
            AdManager.preloadAd(AdManager.instance, activity, 1)
            AdManager.preloadAd(AdManager.instance, activity, 4)

            // A missing extra defaults to true, so an intent without COLD_START takes the cold
            // branch.
            if (activity.intent.getBooleanExtra("COLD_START", true)) {
                AnalyticsLogger.logEvent(AppContext.get(), "SPLASH_PAGE_COLD")

                AdManager.instance.appOpenManager.value.callback = null
                AdManager.instance.interstitialManager.value.callback = null

                AppOpenTracker.getInstance().onColdStart(activity)

                // Read once, before the animator starts, so an ad that loads later does not change
                // it. True means no app-open ad was ready at this moment.
                val canLoadAppOpenOnSplash = !AdManager.instance.appOpenManager.value.isAdAvailable()
                activity.coldProgressAnimator.addUpdateListener(
                    SplashAnimatorUpdateListener(activity, 0)
                )
                activity.coldProgressAnimator.addListener(
                    SplashAnimatorListener(activity, canLoadAppOpenOnSplash)
                )
                activity.coldProgressAnimator.start()
            } else {
                AnalyticsLogger.logEvent(AppContext.get(), "SPLASH_PAGE_HOT")

                AdManager.instance.appOpenManager.value.callback = null
                AdManager.instance.interstitialManager.value.callback = null

                // Close every other open screen except base and exempt activities
                AppOpenTracker.getInstance().activities.forEach { activityRef ->
                    if (activityRef !is BaseActivity && activityRef !is ExemptActivity) {
                        activityRef.finish()
                    }
                }

                // The hot path uses mode 1 for the update listener and mode 0 for
                // SplashAnimationListener. Mode 0 launches HotStartCoroutine when the animation
                // ends.
                activity.hotProgressAnimator.addUpdateListener(
                    SplashAnimatorUpdateListener(activity, 1)
                )
                activity.hotProgressAnimator.addListener(
                    SplashAnimationListener(activity, 0)
                )
                activity.hotProgressAnimator.start()
            }
        }
    }
}
