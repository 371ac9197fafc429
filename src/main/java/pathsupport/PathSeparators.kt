package pathsupport

import streamio.ByteSequence

/** The path separators as bytes. */
object PathSeparators {
    @JvmField
    val SLASH = ByteSequence.of("/")

    @JvmField
    val BACKSLASH = ByteSequence.of("\\")
}
