/*
 * Handles two buttons of WallpaperLiveViewActivity. Type 0 copies the current fluid config into
 * the live-wallpaper config, saves it, flags it for reload and opens the system live-wallpaper
 * picker aimed at WallpaperService. Any other type opens WallpaperActivity with the activity's
 * preset model, marked as not custom.
 */
package app.wallpaper.listeners

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.AppContext
import app.fluid.WallpaperPrefs
import app.wallpaper2.AnalyticsLogger
import com.fozechmoblive.fluidwallpaper.livefluid.R
import com.fozechmoblive.fluidwallpaper.livefluid.services.WallpaperService
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.magicfluids.Config

class WallpaperLiveViewClick(private val activity: WallpaperLiveViewActivity, private val type: Int) : (View) -> Unit {
	override fun invoke(view: View) {
		when (type) {
			0 -> {
				AnalyticsLogger.logEvent(AppContext.context(), "FLUID_SET_CLK")
				// The copy comes before the save, so both the stored prefs and LWPCurrent hold
				// Current's values before the ReloadRequired and ReloadRequiredPreview flags are
				// set.
				Config.LWPCurrent.copyValuesFrom(Config.Current)
				WallpaperPrefs.save(activity, Config.LWPCurrent)
				val config = Config.LWPCurrent
				config.ReloadRequired = true
				config.ReloadRequiredPreview = true
				
				try {
					val value = activity.getPackageName()
					val wallpaperService = WallpaperService::class.java
					val componentName = ComponentName(value, wallpaperService.getName())
					val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
					intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", componentName)
					activity.startActivity(intent)
					AnalyticsLogger.logEvent(AppContext.context(), "FLUID_SYS_PRE_PAGE")
				} 
				
				catch (ignored: java.lang.Exception) {
					// If the picker cannot be started, a toast is shown instead. The config is
					// already saved at that point, and the native config update below runs in both
					// cases.
					Toast.makeText(activity, "error:" + activity.getText(R.string.fluid_picker_error), Toast.LENGTH_SHORT).show()
				}
				
				val nativeInterface = activity.nativeInterface
				if (nativeInterface != null) {
					nativeInterface.updateConfig(Config.Current)
				}
			}
			else -> {
				// presetModel must be non-null here, or the !! throws.
				val presetModel = activity.presetModel!!
				val intent = Intent(activity, WallpaperActivity::class.java)
				intent.putExtra("key_tracking_screen_from", "WallpaperLiveViewActivity")
				intent.putExtra("KEY_PRESET_MODEL", presetModel)
				intent.putExtra("KEY_IS_CUSTOM", false)
				activity.startActivity(intent)
			}
		}
	}
}
