/*
 * Joins four strings in order into one, with no separator.
 */
package x1

/** String concatenation helpers. */
object a_2 {
    @JvmStatic
    fun t(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth
}
