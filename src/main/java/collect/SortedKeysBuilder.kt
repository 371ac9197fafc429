package collect

import com.google.common.collect.ListMultimap
import com.google.common.collect.MultimapBuilder

/** Builds a multimap with keys sorted by [order] and each key's values in a list (guava MultimapBuilder). */
class SortedKeysBuilder(private val order: Comparator<Any?>) {
    fun listValues(): SortedKeysBuilder = this

    fun build(): Multimap = Multimap(MultimapBuilder.treeKeys(order).arrayListValues().build())

    /** The built multimap; [valuesView] caches its values view once made. */
    class Multimap(@JvmField val map: ListMultimap<Any?, Any?>) {
        @JvmField
        var valuesView: ValuesView? = null

        fun put(key: Any?, value: Any?): Boolean = map.put(key, value)
    }
}
