// Stand-in for two merged outside-SDK pieces (not served): Play Core's listener that drops a finished review request, and Crashlytics' stack-trace trimming.
package f2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class b_2(@JvmField val flag: Boolean, @JvmField val owner: Any?, @JvmField val source: Any?) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val connection = owner as o4.k_2
        synchronized(connection.f) {
            connection.e.remove(source as TaskCompletionSource<*>)
        }
    }

    /** The stack trace as it is kept: unchanged. */
    fun i(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> = stackTrace
}
