package time

/** The monotonic clock's reading in nanoseconds (kotlin.time's MonotonicTimeSource). */
object MonotonicClock {
    fun reading(): Long = System.nanoTime()
}
