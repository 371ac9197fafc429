package d5

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/** A task continuation that ignores the previous task's outcome and gives null. */
class e_2(@JvmField val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = null
}
