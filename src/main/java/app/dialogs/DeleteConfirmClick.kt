/*
 * Handles both buttons of DeleteConfirmDialog. Type 0 logs a cancel event and dismisses; any other
 * type logs a confirm event, runs the dialog's onConfirm callback if one is set, then dismisses,
 * with any exception from dismiss swallowed.
 */
package app.dialogs

import android.view.View
import app.wallpaper2.AnalyticsLogger
import app.AppContext

class DeleteConfirmClick(private val dialog: DeleteConfirmDialog, private val type: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				AnalyticsLogger.logEvent(AppContext.context(), "DEL_CANCEL")
				runCatching {
					dialog.dismiss()
				}
			}
			else -> {
				AnalyticsLogger.logEvent(AppContext.context(), "DEL_CONFIRM")
				val onConfirm = dialog.onConfirm
				if (onConfirm != null) {
					onConfirm.invoke()
				}
				runCatching {
					dialog.dismiss()
				}
			}
		}
	}
}
