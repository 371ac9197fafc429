package collect

import com.google.common.collect.ImmutableList

/** Collects items in order and builds a [FixedList] of them (guava's ImmutableList.Builder). */
class FixedListBuilder {
    private val builder = ImmutableList.builder<Any>()

    fun add(item: Any): FixedListBuilder {
        builder.add(item)
        return this
    }

    fun build(): FixedList = FixedList(builder.build())
}
