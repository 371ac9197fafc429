package app.wallpaper2

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's analytics events (static members; ManagerFactory 15 may make an instance). The
 * trailing (Boolean, Int) arguments some callers pass are left over from default-argument calls
 * and change nothing.
 */
class AnalyticsLogger {
    companion object {
        @JvmField
        var analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(null)

        @JvmStatic
        fun logEvent(context: Context?, name: String) {
            analytics.logEvent(name, null)
        }

        /** Logs name with the single parameter "value" (left out when null). */
        @JvmStatic
        @JvmOverloads
        fun logEventWithParam(context: Context?, name: String, value: String?, flag: Boolean = false, mask: Int = 0) {
            val bundle = Bundle()
            if (value != null) bundle.putString("value", value)
            analytics.logEvent(name, bundle)
        }

        @JvmStatic
        @JvmOverloads
        fun logEventValue(context: Context?, name: String, value: String?, flag: Boolean = false, mask: Int = 0) =
            logEventWithParam(context, name, value, flag, mask)
    }
}
