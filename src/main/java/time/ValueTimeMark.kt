/*
 * Wraps a raw nanosecond clock reading and orders marks by the sign of their difference. Readings
 * at either end of Long are handled as infinities, and other readings go through a saturating
 * difference.
 */
package time

import shared.SaturatingMath
import kotlin.time.Duration
import kotlin.time.DurationUnit

internal class ValueTimeMark(val reading: Long) : ComparableTimeMark, Comparable<ValueTimeMark> {
    override fun compareTo(other: ValueTimeMark): Int {
        // The ((x - 1) or 1) == Long.MAX_VALUE test matches only Long.MAX_VALUE (x - 1 = MAX - 1)
        // and Long.MIN_VALUE (x - 1 wraps to MAX).
        val otherReading = other.reading
        // An infinite reading has the form Long.MAX_VALUE or Long.MIN_VALUE + 1
        val difference: Duration = if (((otherReading - 1L) or 1L) == Long.MAX_VALUE) {
            // Two equal infinite readings compare as equal. This agrees with equals and hashCode,
            // which use reading alone.
            if (reading == otherReading) {
                Duration.ZERO
            } else {
                -SaturatingMath.infinityOfSign(otherReading)
            }
        } else if (((reading - 1L) or 1L) == Long.MAX_VALUE) {
            // A finite other mark against an infinite reading takes that reading's sign.
            SaturatingMath.infinityOfSign(reading)
        } else {
            SaturatingMath.saturatingDiff(reading, otherReading, DurationUnit.NANOSECONDS)
        }
        // Only the sign of the difference is used, so any positive duration gives 1.
        return difference.compareTo(Duration.ZERO)
    }

    override fun equals(other: Any?): Boolean = other is ValueTimeMark && reading == other.reading
    override fun hashCode(): Int = reading.hashCode()
    override fun toString(): String = "ValueTimeMark(reading=$reading)"

    companion object {
        // Duration elapsed since the given reading of the monotonic clock
        @JvmStatic
        fun reading(mark: Long): Duration {
            val now = MonotonicClock.reading()
            // An infinite mark gives the negated infinity of its sign, so a Long.MAX_VALUE mark
            // reads as negative elapsed time.
            return if (((mark - 1L) or 1L) == Long.MAX_VALUE) {
                -SaturatingMath.infinityOfSign(mark)
            } else {
                SaturatingMath.saturatingDiff(now, mark, DurationUnit.NANOSECONDS)
            }
        }
    }
}
