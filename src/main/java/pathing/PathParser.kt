package pathing

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

/** Reads a path from the text in a buffer (okio's own parser is internal). */
object PathParser {
    @JvmStatic
    fun parse(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
