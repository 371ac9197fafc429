package C0

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import java.util.concurrent.CopyOnWriteArrayList

/**
 * media3 DrmSessionEventListener.EventDispatcher (its constructor is private there): tells every
 * listener in [c] of a DRM event for window [a] and period [b].
 */
class n_2(@JvmField val c: CopyOnWriteArrayList<*>, @JvmField val a: Int, @JvmField val b: MediaPeriodId?) {
    private fun each(event: (o_2) -> Unit) = c.forEach { event(it as o_2) }

    /** Session acquired in the given state. */
    fun d(state: Int) = each { it.w(a, b, state) }

    /** Keys loaded. */
    fun f() = each { it.b(a, b) }

    /** Session manager error. */
    fun e(error: Exception) = each { it.A(a, b, error) }

    /** Keys restored. */
    fun a() = each { it.d(a, b) }

    /** Keys removed. */
    fun b() = each { it.E(a, b) }

    /** Session released. */
    fun c() = each { it.o(a, b) }
}
