package app.dialogs

import android.view.View
import app.AppContext
import app.wallpaper2.AnalyticsLogger

/**
 * Click handler for the native ad dialog, selected by an int code:
 * 0 = retry, 1 = cancel, anything else = success
 */
class ActionClickListener(private val owner: NativeAdDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                AnalyticsLogger.logEvent(AppContext.get(), "LOADING_FAIL_RETRY")
                // Retry leaves the dialog open for another attempt; only the cancel and success
                // branches dismiss it.
                owner.retryCallback?.invoke()
            }
            1 -> {
                // In both closing branches the callback runs before the dialog is dismissed.
                owner.cancelCallback?.invoke()
                owner.dismissSafely()
            }
            else -> {
                AnalyticsLogger.logEvent(AppContext.get(), "LOADING_SUC_CLK")
                owner.successCallback?.invoke()
                owner.dismissSafely()
            }
        }
    }
}
