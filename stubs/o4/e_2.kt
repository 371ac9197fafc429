// Stand-in for Play Core's review request runnables (Play in-app review, not served): kind 1 runs the request, kind 0 completes it with no review info.
package o4

import com.google.android.gms.tasks.TaskCompletionSource

class e_2(@JvmField val a: Any?, @JvmField val b: TaskCompletionSource<*>, @JvmField val c: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            (c as Runnable).run()
        } else {
            @Suppress("UNCHECKED_CAST")
            (b as TaskCompletionSource<Any?>).trySetResult(null)
        }
    }
}
