package time

import android.os.SystemClock
import com.google.android.datatransport.runtime.time.Clock

/** datatransport's clocks: kind 1 the uptime clock, any other the wall clock. */
class TimeSource(@JvmField val kind: Int) : Clock {
    override fun getTime(): Long = if (kind == 1) SystemClock.elapsedRealtime() else System.currentTimeMillis()
}
