/*
 * Wraps a guava immutable list so it reads as List<Any?>, with factories for a builder, the empty
 * list and a copy.
 */
package collect

import com.google.common.collect.ImmutableList

/** An immutable list (guava's ImmutableList, not generic here). */
class FixedList(private val items: ImmutableList<Any>) : List<Any?> by items {
    companion object {
        @JvmStatic
        fun builder(): FixedListBuilder = FixedListBuilder()

        @JvmStatic
        fun empty(): FixedList = FixedList(ImmutableList.of<Any>())

        /**
         * Guava's copyOf rejects null elements with NullPointerException.
         */
        @JvmStatic
        fun copyOf(values: Collection<*>): FixedList = FixedList(ImmutableList.copyOf(values as Collection<Any>))
    }
}
