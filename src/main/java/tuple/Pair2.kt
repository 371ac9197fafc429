/*
 * Holds two untyped values with value-based equals, hashCode and copy.
 */
package tuple

data class Pair2(@JvmField val first: Any?, @JvmField val second: Any?)
