package analytics

import android.content.Context
import app.wallpaper2.AnalyticsLogger

object Analytics {
    @JvmStatic fun logEvent(context: Context?, name: String) = AnalyticsLogger.logEvent(context, name)

    @JvmStatic
    @JvmOverloads
    fun logEventWithValue(context: Context?, name: String, value: String?, flag: Boolean = false, mask: Int = 0) =
        AnalyticsLogger.logEventWithParam(context, name, value, flag, mask)

    /** A page view is logged as an event named after the page. */
    @JvmStatic fun logPage(context: Context?, name: String) = AnalyticsLogger.logEvent(context, name)
}
