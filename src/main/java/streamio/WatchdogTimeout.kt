package streamio

import okio.Timeout
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A timeout that the watchdog thread fires (okio's AsyncTimeout, whose queue is private there):
 * the queue of pending timeouts sorted by [timeoutAt], starting after [head].
 */
open class WatchdogTimeout : Timeout() {
    @JvmField
    var timeoutAt = 0L

    @JvmField
    var next: WatchdogTimeout? = null

    /** 0 idle, 1 queued, 2 timed out. */
    @JvmField
    var state = 0

    /** Called on the watchdog thread once the timeout has passed. */
    open fun timedOut() {}

    companion object {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        @JvmField
        var head: WatchdogTimeout? = null

        @JvmField
        val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
    }
}
