package app.text

/** Formats an index message: "index: 5, size: 3". */
object MessageFormatter {
    @JvmStatic
    fun format(index: Int, size: Int, indexLabel: String, sizeLabel: String): String = indexLabel + index + sizeLabel + size
}
