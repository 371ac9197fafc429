package display

import android.content.Context

/** Sizes in pixels for the grids. */
object DisplayUtils {
    @JvmStatic
    fun itemSpacing(context: Context): Int = (8 * context.resources.displayMetrics.density).toInt()
}
