package format

/** The last step of a data-class style toString: appends the value and the closing char. */
object MessageFormatter {
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Any?, close: Char): String = sb.append(value).append(close).toString()
}
