package G3

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.concurrent.Executor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/**
 * datatransport's WorkInitializer (its constructor is package-private there): on start, schedules
 * upload work for every transport context that has stored events.
 */
class l_2(
    @JvmField val executor: Executor,
    @JvmField val store: EventStore,
    @JvmField val scheduler: WorkScheduler,
    @JvmField val guard: SynchronizationGuard,
) {
    fun ensureContextsScheduled() {
        executor.execute {
            guard.runCriticalSection {
                for (context in store.loadActiveContexts()) {
                    scheduler.schedule(context, 1)
                }
                null
            }
        }
    }
}
