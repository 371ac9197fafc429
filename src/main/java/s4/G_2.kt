package s4

/** Guava ImmutableList.of under its short name (an unmodifiable list). */
object G_2 {
    @JvmStatic
    fun <T> o(vararg items: T): List<T> = items.toList()
}
