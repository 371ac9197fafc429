package collect

/** All values of a sorted multimap, in key order. */
class ValuesView(@JvmField val kind: Int, @JvmField val multimap: SortedKeysBuilder.Multimap) : AbstractCollection<Any?>() {
    override val size: Int get() = multimap.map.size()

    override fun iterator(): Iterator<Any?> = multimap.map.values().iterator()
}
