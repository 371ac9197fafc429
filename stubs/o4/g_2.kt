// Stand-in for Play Core's ReviewService (Play in-app review, not served): always connected, so requests complete without showing anything.
package o4

import android.content.Context

class g_2(context: Context) {
    @JvmField
    val b: String = context.packageName

    @JvmField
    val a: k_2? = k_2(f_2("ReviewService"))

    companion object {
        @JvmField
        val c = f_2("ReviewService")
    }
}
