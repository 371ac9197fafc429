package observers

import androidx.lifecycle.LifecycleOwner

/** The default lifecycle callback body: does nothing. */
object ObserverDefaults {
    @JvmStatic
    fun handle(owner: LifecycleOwner) {}
}
