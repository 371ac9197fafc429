package lists

/** Map helpers of the merged library code. */
object MapBuilder {
    /** A mutable copy of [map], keeping its order. */
    @JvmStatic fun <K, V> toMutableMap(map: Map<out K, V>): MutableMap<K, V> = LinkedHashMap(map)
}
