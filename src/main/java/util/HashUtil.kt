package util

/** The step of a data-class style hashCode: (acc + value.hashCode()) * factor. */
object HashUtil {
    @JvmStatic
    fun accumulate(acc: Int, factor: Int, value: String): Int = (acc + value.hashCode()) * factor

    /** Hands value on unchanged (the cast point merged library code calls before it throws). */
    @JvmStatic
    fun w(value: Any?): Any? = value
}
