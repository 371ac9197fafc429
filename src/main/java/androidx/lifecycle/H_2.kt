package androidx.lifecycle

import android.os.Looper

/**
 * MutableLiveData under the short names the preview code uses: e the value, f(v) sets it (posted
 * when called off the main thread), setProgress the same; k is LiveData's "not set" marker.
 */
class H_2 : MutableLiveData<Any>() {
    val e: Any? get() = value

    fun f(v: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = v else postValue(v)
    }

    fun setProgress(v: Any?) = f(v)

    companion object {
        @JvmField
        val k: Any = LiveData.NOT_SET
    }
}
