/*
 * Base for activities that keep the system bars hidden. The hiding is applied again on every
 * resume and every configuration change, so it is restored after each of these events.
 */
package app.splash

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import android.content.res.Configuration
import android.os.Build
import android.view.View

abstract class FullscreenActivity : BaseActivity() {

    fun hideSystemBars() {
        // From API 30, the insets controller hides the bars and lets a swipe show them for a
        // moment. Older versions OR the immersive-sticky flags into the existing visibility bits,
        // so flags that are already set are kept.
        if (Build.VERSION.SDK_INT >= 30) {
            val window = window
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                    or (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideSystemBars()
    }

    public final override fun onResume() {
        super.onResume()
        hideSystemBars()
    }
}
