package streamio

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** A byte string (okio's ByteString) with the static-shaped helpers its users call. */
class ByteSequence(@JvmField val bytes: ByteString) {
    fun size(): Int = bytes.size

    fun utf8(): String = bytes.utf8()

    companion object {
        @JvmField
        val EMPTY = ByteSequence(ByteString.EMPTY)

        @JvmStatic
        fun of(text: String): ByteSequence = ByteSequence(text.encodeUtf8())

        @JvmStatic
        fun lastIndexOf(source: ByteSequence, other: ByteSequence): Int = source.bytes.lastIndexOf(other.bytes)

        /**
         * Kotlin's default-argument form of substring: bit 1 of [defaults] set means [end] was not
         * given, so the substring runs to the end.
         */
        @JvmStatic
        fun substring(source: ByteSequence, begin: Int, end: Int, defaults: Int): ByteSequence =
            ByteSequence(if (defaults and 2 != 0) source.bytes.substring(begin) else source.bytes.substring(begin, end))
    }
}
