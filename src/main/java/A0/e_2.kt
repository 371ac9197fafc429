package A0

import com.google.android.datatransport.Transformer

/** Turns a logged event into the bytes that datatransport sends: its JSON text in UTF-8. */
class e_2(@JvmField val owner: Any?, @JvmField val kind: Int) : Transformer<Any?, ByteArray> {
    override fun apply(input: Any?): ByteArray = input.toString().toByteArray()
}
