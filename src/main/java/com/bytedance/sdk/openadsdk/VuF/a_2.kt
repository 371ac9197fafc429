package com.bytedance.sdk.openadsdk.VuF

/** The last step of a data-class style toString: appends the value and the closing char. */
object a_2 {
    @JvmStatic
    fun h(sb: StringBuilder, value: String, close: Char): String = sb.append(value).append(close).toString()
}
