package pathsupport

import streamio.FilePath

/** The class-path resource file system's root path, "/". */
object ResourceTree {
    @JvmField
    val ROOT = FilePath(PathSeparators.SLASH)
}
