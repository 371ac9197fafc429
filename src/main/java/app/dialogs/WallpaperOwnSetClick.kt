/*
 * Routes the four controls of WallpaperOwnSetDialog. Type 0 only logs and closes; types 1 and 2
 * pass 1 and 2 to onSelected, and any other type passes 0. Each branch logs its own event first
 * and ends with dismissSafely, so the sheet closes even when no callback is set.
 */
package app.dialogs

import android.view.View
import app.wallpaper2.AnalyticsLogger
import app.AppContext

class WallpaperOwnSetClick(private val dialog: WallpaperOwnSetDialog, private val type: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				AnalyticsLogger.logEvent(AppContext.context(), "WP_OWN_SET_CLOSE")
				dialog.dismissSafely()
			}
			1 -> {
				AnalyticsLogger.logEvent(AppContext.context(), "WP_OWN_SET_HOME_CLK")
				val onSelected = dialog.onSelected
				if (onSelected != null) {
					onSelected.invoke(1)
				}
				dialog.dismissSafely()
			}
			2 -> {
				AnalyticsLogger.logEvent(AppContext.context(), "WP_OWN_SET_LOCK_CLK")
				val onSelected2 = dialog.onSelected
				if (onSelected2 != null) {
					onSelected2.invoke(2)
				}
				dialog.dismissSafely()
			}
			else -> {
				AnalyticsLogger.logEvent(AppContext.context(), "WP_OWN_SET_BOTH_CLK")
				val onSelected3 = dialog.onSelected
				if (onSelected3 != null) {
					onSelected3.invoke(0)
				}
				dialog.dismissSafely()
			}
		}
	}
}
