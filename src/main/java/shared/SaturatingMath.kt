package shared

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Duration arithmetic on clock readings that saturates to an infinite duration instead of overflowing. */
object SaturatingMath {
    /** The infinite duration with the sign of [value]. */
    fun infinityOfSign(value: Long): Duration = if (value < 0) -Duration.INFINITE else Duration.INFINITE

    /** [a] - [b] in [unit], infinite if the difference overflows a Long. */
    fun saturatingDiff(a: Long, b: Long, unit: DurationUnit): Duration {
        val diff = a - b
        // Overflow when the operands have different signs and the result's sign differs from a's.
        if ((a xor b) and (diff xor a) < 0) {
            return infinityOfSign(a)
        }
        return diff.toDuration(unit)
    }
}
