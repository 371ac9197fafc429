/*
 * Forwards the ad width query for a context to helpers.WindowUtils.
 */
package utils

import android.content.Context

object WindowUtils {
    @JvmStatic fun getAdWidth(context: Context): Int = helpers.WindowUtils.getAdWidth(context)
}
