// Stand-in for Play Core's review error-code texts (Play in-app review, not served): no texts are known.
package q4

object a_2 {
    @JvmField
    val a: Map<Int, String> = emptyMap()

    @JvmField
    val b: Map<Int, String> = emptyMap()
}
