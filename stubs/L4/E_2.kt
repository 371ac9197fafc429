// Stand-in for Play Core's log formatter (Play in-app review, not served): tag, then the formatted message.
package L4

import java.util.Locale

object E_2 {
    @JvmStatic
    fun c(tag: String, format: String, args: Array<Any?>): String = tag + " : " + String.format(Locale.US, format, *args)
}
