/*
 * A static entry point that passes each event on to AnalyticsLogger.
 */
package common

import android.content.Context
import app.wallpaper2.AnalyticsLogger

object Analytics {
    @JvmStatic fun logEvent(context: Context?, name: String) = AnalyticsLogger.logEvent(context, name)
}
