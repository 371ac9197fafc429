// Stand-in for Play Core's review service connection (Play in-app review, not served): pending requests run on the main thread.
package o4

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicInteger

class k_2(@JvmField val b: f_2) {
    @JvmField
    val f = Any()

    @JvmField
    val e = ArrayList<TaskCompletionSource<*>>()

    @JvmField
    val k = AtomicInteger()

    private val handler = Handler(Looper.getMainLooper())

    fun a(): Handler = handler
}
