/*
 * Copies the animator's current value onto the progress bar and does nothing else. The animator
 * must produce Int values, as ofInt does, or the cast fails.
 */
package app.splash

import android.animation.ValueAnimator

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import kotlinx.coroutines.CoroutineScope

class ProgressSyncCoroutine(
    val animator: ValueAnimator,
    val activity: SplashAct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = animator.animatedValue as Int
        val progressBar = activity.binding.cache
        progressBar.progress = progress
    }
}
