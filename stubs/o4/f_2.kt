// Stand-in for Play Core's logger (Play in-app review, not served): a tag and formatted debug lines.
package o4

import android.util.Log
import java.util.Locale

class f_2(@JvmField val b: String) {
    fun b(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b + " : " + String.format(Locale.US, format, *args))
        }
    }
}
