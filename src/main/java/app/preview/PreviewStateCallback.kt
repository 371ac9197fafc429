/*
 * Applies a single untyped value to the preview screen, with kind deciding what the value is cast
 * to and where it goes. Kind 0 treats it as a loading state and moves both the dialog held in
 * act.callbacks and the activity's loading and content layouts between scanning, fail and success.
 * Kind 1 sets the image wallpaper with the given index, and kinds 2 to 4 update the preview image
 * and the two toggles. Any other kind feeds scanning progress. No kind checks the value's type
 * first, so a value of the wrong type throws ClassCastException at the cast.
 */
package app.preview

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppContext
import app.ads.AdRevenueTracker
import app.dialogs.ActionClickListener
import app.wallpaper2.AnalyticsLogger
import coil.load
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct

class PreviewStateCallback(
    val act: PreviewAct,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // State 0 is tested first, so if levelOne, levelTwo or levelThree were also 0, the
                // scanning branch would win.
                val s = value as Int?
                val model = act._model
                val callback = act.callbacks
                // State 0 means the wallpaper is still being scanned
                if (s == 0) {
                    Log.d(act.TAG, "changeToScanning")
                    AnalyticsLogger.logEvent(AppContext.context(), "LIVE_LOADING_PAGE_TOTAL")
                    AnalyticsLogger.logEvent(AppContext.context(), "LOADING_POP")
                    val manager = act.supportFragmentManager
                    runCatching {
                        // The isAdded check keeps repeated scanning states from showing the dialog
                        // again, and runCatching drops any exception from show.
                        if (!callback.isAdded) {
                            callback.show(manager, "FileDelDialog")
                        }
                    }
                    // With no binding yet the dialog layouts are left alone, but the activity
                    // still switches to its loading layout below.
                    callback.binding?.let {
                        (it.scanningLayout as ConstraintLayout).visibility = View.VISIBLE
                        (it.successLayout as ConstraintLayout).visibility = View.GONE
                        (it.failLayout as ConstraintLayout).visibility = View.GONE
                        (it.scanningProgress as ProgressBar).progress = 0
                    }
                    act._binding.loadingLayout.visibility = View.VISIBLE
                    act._binding.contentLayout.visibility = View.GONE
                } else if (s == model.levelOne) {
                    AnalyticsLogger.logEvent(AppContext.context(), "LOADING_FAIL")
                    callback.binding?.let {
                        (it.scanningLayout as ConstraintLayout).visibility = View.GONE
                        (it.successLayout as ConstraintLayout).visibility = View.GONE
                        (it.failLayout as ConstraintLayout).visibility = View.VISIBLE
                        (it.failButton as TextView).setOnClickListener(ActionClickListener(callback, 0))
                        (it.failCloseButton as ImageView).setOnClickListener(ActionClickListener(callback, 1))
                    }
                } else if (s == model.levelTwo) {
                    AnalyticsLogger.logEvent(AppContext.context(), "LOADING_SUC")
                    callback.binding?.let {
                        (it.scanningLayout as ConstraintLayout).visibility = View.GONE
                        (it.successLayout as ConstraintLayout).visibility = View.VISIBLE
                        (it.failLayout as ConstraintLayout).visibility = View.GONE
                        (it.successProgress as ProgressBar).progress = 100
                        (it.successButton as TextView).setOnClickListener(ActionClickListener(callback, 2))
                    }
                } else if (s == model.levelThree) {
                    AnalyticsLogger.logEvent(AppContext.context(), "LIVE_LOADING_PAGE_TOTAL")
                    // The last state calls changeToLoaded without touching the dialog layouts.
                    act.changeToLoaded()
                }
            }
            1 -> {
                // A null value throws here, since the cast is to non-null Int.
                val i = (value as Int).toInt()
                act._model.startImageWallSet(i, act)
                AdRevenueTracker.instance().onWallpaperSet()
                Toast.makeText(act, R.string.set_wallpaper_done, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val s = value as String?
                act._binding.ivPreview.load(s)
            }
            3 -> {
                val bool = value as Boolean
                act._binding.primaryToggle.isSelected = bool
            }
            4 -> {
                val bool = value as Boolean
                act._binding.secondaryToggle.isSelected = bool
            }
            else -> {
                val i = (value as Int).toInt()
                val callback = act.callbacks
                // Progress only moves when the value reaches callback.style. With style 30, a
                // value of 20 is ignored and 45 sets the bar to 45.
                if (i >= callback.style) {
                    (callback.binding?.scanningProgress as ProgressBar?)?.progress = i
                }
            }
        }
    }
}
