package z2

import coil.request.DefaultRequestOptions

/** coil's default request options that an image loader starts from. */
object d_2 {
    @JvmField
    val a = DefaultRequestOptions()
}
