package common

/** UrlBuilder under the name the preview uses. */
object Strings {
    @JvmStatic
    fun combine(hash: String, base: String): String = app.util.UrlBuilder.buildUrl(hash, base)
}
