/*
 * End-of-animation listener whose mode decides both the action and the type that target must have.
 * Mode 0 casts target to SplashAct and launches HotStartCoroutine. Any other mode casts it to
 * RatingDialog and swaps the Lottie view for the rating bar, with the last star pulsing. Only
 * onAnimationEnd does anything. Android also calls onAnimationEnd after a cancel, so a cancelled
 * animator still triggers the action.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.doOnDetach

import androidx.lifecycle.lifecycleScope

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import app.dialogs.RatingDialog

import kotlinx.coroutines.launch

class SplashAnimationListener(
    val target: Any,
    val mode: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // The coroutine is launched in the activity's lifecycleScope, so it is cancelled if
            // the activity is destroyed before it runs.
            0 -> {
                (target as SplashAct).lifecycleScope.launch(block = HotStartCoroutine(target))
            }
            else -> {
                val binding = (target as RatingDialog).binding
                binding.lottie.visibility = View.GONE
                binding.ratingBar.visibility = View.VISIBLE
                val star = binding.ratingBar.mPartialViews.lastOrNull()!!
                // Each axis goes from 0.9 to 1.1 and back and repeats in reverse forever, so the
                // star swells and shrinks around its normal size.
                val anim1 = ObjectAnimator.ofFloat(star, "scaleX", *floatArrayOf(0.9f, 1.1f, 0.9f)).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                }
                val anim2 = ObjectAnimator.ofFloat(star, "scaleY", *floatArrayOf(0.9f, 1.1f, 0.9f)).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                }

                // The 800 ms duration applies to each child. The set stops when the star leaves
                // the window with the dialog.
                val set = AnimatorSet().apply {
                    playTogether(anim1, anim2)
                    duration = 800
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
                star.doOnDetach { set.cancel() }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    private fun skipAnimation(animation: Animator) {
    }

    private fun skipAnimationStart(animation: Animator) {
    }

    private fun skipAnimationEnd(animation: Animator) {
    }
}
