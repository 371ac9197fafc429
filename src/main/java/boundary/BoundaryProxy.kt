package boundary

import android.content.Context

/** Hands on to navigation.BoundaryProxy (Java callers can't see a typealias). */
object BoundaryProxy {
    @JvmStatic
    fun resolveInt(context: Context, attr: Int, default: Int): Int = navigation.BoundaryProxy.resolveInt(context, attr, default)
}
