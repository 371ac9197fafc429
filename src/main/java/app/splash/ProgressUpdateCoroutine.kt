package app.splash

import android.animation.ValueAnimator

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import ads.AdManager

import kotlinx.coroutines.CoroutineScope

class ProgressUpdateCoroutine(
    val animator: ValueAnimator,
    val activity: SplashAct
) : suspend (CoroutineScope) -> Unit {

    /**
     * The bar follows the animator value on each update.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = animator.animatedValue as Int
        val progressBar = activity.binding.cache
        progressBar.progress = progress
        // While the app-open ad is still loading, let the progress run on
        if (!AdManager.instance.appOpenManager.value.isAdAvailable() && AdManager.instance.appOpenManager.value.isLoading) return
        // The animator is cancelled once progress reaches earlyStopProgress, but only when no consent
        // form is pending.
        if (progress >= activity.earlyStopProgress && !activity.consentRequested) {
            activity.coldProgressAnimator.cancel()
        }
    }
}
