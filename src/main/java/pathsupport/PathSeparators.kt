package pathsupport

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** The path separators as bytes. */
object PathSeparators {
    @JvmField
    val SLASH: ByteString = "/".encodeUtf8()

    @JvmField
    val BACKSLASH: ByteString = "\\".encodeUtf8()
}
