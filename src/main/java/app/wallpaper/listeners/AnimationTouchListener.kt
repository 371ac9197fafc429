/*
 * Stops and hides a Lottie animation on the first finger-down while it is still playing, and does
 * nothing once it has finished. The mode value picks between two branches that behave the same.
 */
package app.wallpaper.listeners

import android.view.MotionEvent
import android.view.View

import com.airbnb.lottie.LottieAnimationView

class AnimationTouchListener(
    val animationView: LottieAnimationView,
    val mode: Int,
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // Both modes hide the animation on the first touch-down while it is active
        when (mode) {
            0 -> {
                if (event.action == MotionEvent.ACTION_DOWN &&
                    animationView.isAnimating
                ) {
                    animationView.cancelAnimation()
                    animationView.visibility = View.GONE
                }
                // Returning false leaves the touch unconsumed, so the view's own touch and click
                // handling still runs.
                return false
            }

            else -> {
                if (event.action == MotionEvent.ACTION_DOWN &&
                    animationView.isAnimating
                ) {
                    animationView.cancelAnimation()
                    animationView.visibility = View.GONE
                }
                return false
            }
        }
    }
}
