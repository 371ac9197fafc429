package V1

import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat

/**
 * webkit's WebMessageCompat, also with the array-buffer form of webkit 1.6+ (the served webkit
 * 1.4.0 has only text messages): a text or bytes message with its ports.
 */
class d_2 : WebMessageCompat {
    @JvmField
    val arrayBuffer: ByteArray?

    constructor(data: String?, ports: Array<out WebMessagePortCompat?>?) : super(data, ports) {
        arrayBuffer = null
    }

    constructor(arrayBuffer: ByteArray, ports: Array<out WebMessagePortCompat?>?) : super(null, ports) {
        this.arrayBuffer = arrayBuffer
    }
}
