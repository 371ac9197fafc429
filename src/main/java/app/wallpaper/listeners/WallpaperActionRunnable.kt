/*
 * Performs one of three actions on a WallpaperActivity, chosen by mode. Mode 0 calls
 * WallpaperActivity.prepare. Mode 1 logs a return event and finishes the activity. Any other mode
 * applies the activity's edited config to the live wallpaper. The other listeners here create it
 * as the step run after an ad.
 */
package app.wallpaper.listeners

import android.content.ComponentName
import android.content.Intent
import android.widget.Toast

import app.fluid.WallpaperPrefs

import app.wallpaper2.AnalyticsLogger

import callbacks.ActionCallback

import com.fozechmoblive.fluidwallpaper.livefluid.services.WallpaperService
import com.fozechmoblive.fluidwallpaper.livefluid.R
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.magicfluids.Config

import core.AppContext

class WallpaperActionRunnable(
    val activity: WallpaperActivity,
    val mode: Int,
) : ActionCallback {
    override fun invoke() {
        val c = activity
        when (mode) {
            0 -> {
                WallpaperActivity.prepare(c)
            }

            1 -> {
                AnalyticsLogger.logEvent(AppContext.context(), "FLUID_PREVIEW_PAGE_RT")
                c.finish()
            }

            else -> {
                // Apply the edited config to the live wallpaper and open the system picker
                c.previewPending = false
                // The edit is copied into the shared LWPCurrent object before saving, so the saved
                // prefs hold exactly the edited values.
                Config.LWPCurrent.copyValuesFrom(c.config)
                WallpaperPrefs.save(c, Config.LWPCurrent)
                // Both reload flags are raised after saving, so code reading LWPCurrent can tell
                // that the wallpaper and its preview need the new values.
                Config.LWPCurrent.ReloadRequired = true
                Config.LWPCurrent.ReloadRequiredPreview = true
                try {
                    val compName =
                        ComponentName(c.packageName, WallpaperService::class.java.name)
                    // The standard live-wallpaper change action, with the component extra naming
                    // this app's WallpaperService, opens the system picker already set to this
                    // wallpaper.
                    val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", compName)
                    c.startActivity(intent)
                    AnalyticsLogger.logEvent(AppContext.context(), "FLUID_SYS_PRE_PAGE")
                } catch (e: Exception) {
                    Toast
                        .makeText(c, "error:" + c.getText(R.string.fluid_picker_error), Toast.LENGTH_SHORT)
                        .show()
                }
                // This runs whether or not the picker opened, and it is skipped when
                // nativeInterface is null.
                c.nativeInterface?.updateConfig(c.config)
            }
        }
    }
}
