package app.livepreview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Each time the fragment's view reaches RESUMED, starts network-state collection, and cancels it
 * when the view falls below that state.
 */
suspend fun observeLifecycle(c: PreviewFragment) {
    val viewLifecycleOwner = c.viewLifecycleOwner
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectNetworkState(c)
    }
}
