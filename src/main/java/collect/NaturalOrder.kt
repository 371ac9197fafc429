package collect

/** The natural order of comparable values (guava's Ordering.natural()). */
class NaturalOrder private constructor() : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = (a as Comparable<Any?>).compareTo(b)

    companion object {
        @JvmField
        val INSTANCE = NaturalOrder()
    }
}
