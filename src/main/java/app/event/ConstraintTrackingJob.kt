package app.event

import androidx.work.Logger
import flow.Sink
import app.tracker.TrackerTags
import app.util.CallbackFlows

/**
 * Registers a listener on the controller's tracker under the tracker's lock, then suspends
 * until [contract] closes and removes the listener again.
 */
suspend fun <T> monitor(controller: ConstraintController<T>, contract: Sink<in T>) {
    val constraintCallBack = StateDispatcher(controller,contract)

    with(controller.tracker) {
        synchronized(lock) {
            // A duplicate add returns false and dispatches nothing. Only the first listener reads
            // the state and starts tracking; later ones get the stored state.
            if (listeners.add(constraintCallBack)) {
                if (listeners.size == 1) {
                    state = readState()
                    Logger.get().debug(TrackerTags.TAG, "${this@with.javaClass.simpleName}: initial state = $state")
                    startTracking()
                }
                // Hand the current state to the new listener
                constraintCallBack.dispatch(state)
            }
        }
    }
    // Suspends until contract closes, then removes the listener.
    CallbackFlows.awaitClose(contract) { controller.tracker.unTrackEvent(constraintCallBack) }
}
