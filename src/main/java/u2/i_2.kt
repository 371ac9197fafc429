package u2

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.SizeResolver

/**
 * Coil's ImageRequest.Builder under the short field names the grids set: c data, b(view) target,
 * K size resolver, j precision, e listener; M/N/O (resolved lifecycle, size, scale) are left to coil.
 */
class i_2(context: Context) {
    private val builder = ImageRequest.Builder(context)

    @JvmField
    var c: Any? = null

    @JvmField
    var K: SizeResolver? = null

    @JvmField
    var M: Any? = null

    @JvmField
    var N: Any? = null

    @JvmField
    var O: Any? = null

    @JvmField
    var j: Precision? = null

    @JvmField
    var e: ImageRequest.Listener? = null

    fun b(imageView: ImageView) {
        builder.target(imageView)
    }

    fun a(): ImageRequest {
        builder.data(c)
        K?.let { builder.size(it) }
        j?.let { builder.precision(it) }
        builder.listener(e)
        return builder.build()
    }
}
