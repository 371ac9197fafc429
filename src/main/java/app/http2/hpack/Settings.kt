/*
 * Holds ten numbered setting values, where bit n of presentMask marks id n as set. merge copies
 * only the ids the other instance has set.
 */
package app.http2.hpack

class Settings {
    var presentMask = 0
    val values = IntArray(10)

    fun getHeaderTableSize(): Int = if (presentMask and 0x80 != 0) values[7] else 65535

    fun merge(other: Settings) {
        for (index in 0 until 10) {
            if ((1 shl index) and other.presentMask != 0) set(index, other.values[index])
        }
    }

    fun set(id: Int, value: Int) {
        if (id in 0 until values.size) {
            presentMask = presentMask or (1 shl id)
            values[id] = value
        }
    }
}
