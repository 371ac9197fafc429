package A0

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Ends the in-app review request: the review (stand-in) shows nothing, so only a failure is logged. */
class c_2(@JvmField val kind: Int, @JvmField val manager: Any?, @JvmField val context: Any?) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            Log.w("InAppReview", "Review request failed", task.exception)
        }
    }
}
