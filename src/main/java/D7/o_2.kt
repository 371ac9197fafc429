package D7

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import G0.G_2
import androidx.media3.exoplayer.source.LoadEventInfo
import G0.x_2
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * media3 MediaSourceEventListener.EventDispatcher (its constructor is private there): tells every
 * listener in [f] of a load event for window [c] and period [d].
 */
class o_2(@JvmField val f: CopyOnWriteArrayList<*>, @JvmField val c: Int, @JvmField val d: MediaPeriodId?) {
    private fun each(event: (G_2) -> Unit) = f.forEach { event(it as G_2) }

    /** Load started. */
    fun o(loadInfo: LoadEventInfo, loadData: x_2) = each { it.r(c, d, loadInfo, loadData) }

    /** Load completed. */
    fun m(loadInfo: LoadEventInfo, loadData: x_2) = each { it.B(c, d, loadInfo, loadData) }

    /** Load canceled. */
    fun l(loadInfo: LoadEventInfo, loadData: x_2) = each { it.x(c, d, loadInfo, loadData) }

    /** Load failed. */
    fun n(loadInfo: LoadEventInfo, loadData: x_2, error: IOException, canceled: Boolean) =
        each { it.j(c, d, loadInfo, loadData, error, canceled) }

    /** Upstream discarded. */
    fun f(loadData: x_2) = each { it.l(c, d, loadData) }
}
