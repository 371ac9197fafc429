package app.util

import kotlinx.coroutines.awaitCancellation

/** Callback-flow helpers for the constraint trackers (kotlinx's awaitClose). */
object CallbackFlows {
    /** Suspends until the collector goes away, then runs [block] to unregister. */
    suspend fun awaitClose(sink: flow.Sink<*>, block: () -> Unit) {
        try {
            awaitCancellation()
        } finally {
            block()
        }
    }
}
