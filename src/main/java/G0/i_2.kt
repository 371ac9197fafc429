package G0

import C0.n_2
import D7.o_2
import java.util.concurrent.CopyOnWriteArrayList
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/**
 * media3 CompositeMediaSource as the merged code reads it: its load and DRM event dispatchers
 * ([c], [d]) and the mapping of a child's window index, period id and media time to its own (the
 * same values unless a subclass maps them).
 */
open class i_2 {
    @JvmField
    val c = o_2(CopyOnWriteArrayList<G_2>(), 0, null)

    @JvmField
    val d = n_2(CopyOnWriteArrayList<C0.o_2>(), 0, null)

    /** The period id as seen from this source, or null when the child's period isn't part of it. */
    open fun s(owner: Any?, periodId: MediaPeriodId): MediaPeriodId? = periodId

    open fun u(owner: Any?, windowIndex: Int): Int = windowIndex

    open fun t(owner: Any?, mediaTimeMs: Long): Long = mediaTimeMs
}
