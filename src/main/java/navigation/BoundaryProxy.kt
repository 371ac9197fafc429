package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import timing.AdFreshness

/** Screen hand-offs and small lookups that several screens share. */
object BoundaryProxy {
    /** Opens the preview of wallpaper id (PreviewAct reads extra "id"). */
    @JvmStatic
    fun openPreview(activity: Activity, id: String) {
        activity.startActivity(Intent(activity, PreviewAct::class.java).putExtra("id", id))
    }

    /** The same, once the interstitial before it has closed (shown or not). */
    @JvmStatic
    fun openPreviewAfterAd(activity: Activity, id: String, isInterAdShowed: Boolean) {
        openPreview(activity, id)
    }

    /** A theme attribute's int value (dimension or integer), else default. */
    @JvmStatic
    fun resolveInt(context: Context, attr: Int, default: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return default
        return if (value.type == TypedValue.TYPE_DIMENSION) {
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else {
            value.data
        }
    }

    @JvmStatic
    fun isWithinTime(loadTime: Long): Boolean = AdFreshness.isFresh(loadTime)
}
