package H0

import androidx.media3.extractor.text.CuesWithTiming
import com.google.common.collect.ImmutableList

/** media3 CuesResolver (package-private there): keeps cues with timing and answers by time. */
interface a_2 {
    /** Adds cues; true if they are shown at the given time. */
    fun g(cues: CuesWithTiming, l: Long): Boolean
    /** The cues shown at a time. */
    fun a(l: Long): ImmutableList<*>
    /** The start of the cues shown at a time. */
    fun c(l: Long): Long
    /** The next time the shown cues change. */
    fun h(l: Long): Long
    /** Drops cues that are over before a time. */
    fun k(l: Long)
    fun clear()
}
