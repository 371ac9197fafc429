package tracking

import android.app.Activity
import android.util.Log
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

/** App-wide view of the open screens and of app opens (cold start, notification tap). */
class AppOpenTracker private constructor() {

    /** The app's live activities, in creation order. */
    val activities: List<Activity>
        get() = BaseApp.instance?.activities ?: emptyList()

    fun onColdStart(activity: Activity) {
        Log.d(TAG, "cold start: " + activity.localClassName)
    }

    fun trackOpen(activity: Activity) {
        Log.d(TAG, "opened from a notification: " + activity.localClassName)
    }

    companion object {
        private const val TAG = "AppOpenTracker"
        private val instance = AppOpenTracker()

        @JvmStatic
        fun getInstance(): AppOpenTracker = instance
    }
}
