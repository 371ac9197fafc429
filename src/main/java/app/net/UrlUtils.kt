package app.net

/** UrlBuilder under the name the list adapters use. */
object UrlUtils {
    @JvmStatic
    fun combine(hash: String, base: String): String = app.util.UrlBuilder.buildUrl(hash, base)
}
