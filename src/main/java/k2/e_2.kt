package k2

import okhttp3.OkHttpClient

/** Makes an image loader's HTTP client on first use. */
object e_2 {
    @JvmField
    val d: () -> Any? = { OkHttpClient() }
}
