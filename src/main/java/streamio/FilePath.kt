package streamio

import okio.ByteString

/** A file path held as its bytes (okio's Path, whose bytes are internal there). */
class FilePath(@JvmField val bytes: ByteString) {
    /** The drive letter of a Windows path such as "C:\x", else null. */
    fun volumeLetter(): Char? {
        val text = bytes.utf8()
        if (text.startsWith("/") || text.startsWith("\\") || text.length < 2 || text[1] != ':') return null
        val c = text[0]
        return if (c in 'a'..'z' || c in 'A'..'Z') c else null
    }

    override fun toString(): String = bytes.utf8()
}
