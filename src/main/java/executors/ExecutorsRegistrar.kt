package executors

import com.google.firebase.components.Lazy
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Firebase's shared executors (its registrar keeps them package-private): a background, b blocking, c lite. */
object ExecutorsRegistrar {
    @JvmField val a = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2)) }
    @JvmField val b = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(4) }
    @JvmField val c = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(1) }
}
