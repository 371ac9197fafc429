package app.tracker

import app.event.StateDispatcher

/**
 * WorkManager's ConstraintTracker with its lock, listeners and state open to the controllers
 * (private in the library): reads one system state and tells the listeners when it changes.
 */
abstract class TrackerHolder<out T> {
    val lock = Any()
    val listeners = LinkedHashSet<StateDispatcher>()
    var state: @UnsafeVariance T? = null

    /** The current state, read from the system. */
    abstract fun readState(): T
    abstract fun startTracking()
    abstract fun stopTracking()

    /** Removes a listener; the last one gone stops the tracking. */
    fun unTrackEvent(listener: StateDispatcher) {
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }
}
