/*
 * Presents the range from fromIndex up to toIndex of another list by shifting each index by
 * offset, without copying elements.
 */
package lists

import app.text.MessageFormatter
import app.util.RangeCheck
import java.util.RandomAccess

internal class SubList(private val list: AbstractList<Any>, fromIndex: Int, toIndex: Int) : AbstractList<Any>(), RandomAccess {
    private val offset: Int

    override val size: Int
    override fun get(index: Int): Any {
        val size = size
        // Bounds are checked against this view's size: fromIndex 2 and toIndex 5 give size 3, so
        // get(2) reads list[4] and get(3) throws.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                MessageFormatter.format(
                    index,
                    size,
                    "index: ", ", size: "
                )
            )
        }
        return list[offset + index]
    }

    init {
        // The range is checked against the backing list's size only here, at construction.
        RangeCheck.checkRange(fromIndex, toIndex, list.size)
        offset = fromIndex
        this.size = toIndex - fromIndex
    }
}
