package app.util

/** List range checks (kotlin's AbstractList range check, internal in the stdlib). */
object RangeCheck {
    /** Throws unless 0 <= [fromIndex] <= [toIndex] <= [size]. */
    @JvmStatic
    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
    }
}
