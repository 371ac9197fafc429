package app.util

/** Joins a base (ending in "/") and a hash into a server URL. */
object UrlBuilder {
    @JvmStatic
    fun buildUrl(hash: String, base: String): String = base + hash
}
