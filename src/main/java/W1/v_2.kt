package W1

/**
 * webkit's WebViewFeatureInternal entries that the served webkit 1.4.0 lacks: [d] is
 * WEB_MESSAGE_ARRAY_BUFFER (webkit 1.6+), which a 1.4.0 client never reports as supported.
 */
object v_2 {
    @JvmField
    val d = Feature("WEB_MESSAGE_ARRAY_BUFFER")

    class Feature(@JvmField val name: String) {
        /** Whether the WebView supports it: never with this webkit version. */
        fun b(): Boolean = false
    }
}
