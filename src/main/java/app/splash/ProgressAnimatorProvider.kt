/*
 * Builds the splash progress animators for SplashAct, each counting from startProgress up to the
 * bar's max. The provider keeps no state, so each invoke returns a new ValueAnimator.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.animation.PathInterpolator

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import java.util.Locale

class ProgressAnimatorProvider(
    val activity: SplashAct,
    val mode: Int
) : () -> ValueAnimator {

    /**
     * Mode 0 builds the cold-start animator and any other mode builds a one-second one. Both run
     * from startProgress up to the bar's max.
     */
    override fun invoke(): ValueAnimator {
        when (mode) {
            0 -> {
                val progressBar = activity.binding.cache
                val valueAnimator = ValueAnimator.ofInt(
                    activity.startProgress,
                    progressBar.max
                )
                // This curve rises steeply at first and eases into the end, so most of the bar
                // fills early in the duration.
                valueAnimator.interpolator = PathInterpolator(0.1f, 0.2f, 0.0f, 1.0f)
                val country = Locale.getDefault().country
                // Locale countries in this list get maxWaitMs and all others get timeoutMs. The
                // match ignores case, so a country of "in" also selects maxWaitMs.
                valueAnimator.duration = if (listOf(
                        "IN",
                        "ID",
                        "BR",
                        "VN",
                        "TH",
                        "MX",
                        "PH"
                    ).any { it.equals(country, ignoreCase = true) }
                ) activity.maxWaitMs else activity.timeoutMs
                return valueAnimator
            }
            else -> {
                val progressBar2 = activity.binding.cache
                val valueAnimator2 = ValueAnimator.ofInt(
                    activity.startProgress,
                    progressBar2.max
                )
                valueAnimator2.duration = 1000L
                return valueAnimator2
            }
        }
    }
}
