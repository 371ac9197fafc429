/*
 * Builds Firebase's TransportFactory from a component container, initializing the transport
 * runtime on the way.
 */
package executors

import android.content.Context
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.firebase.components.ComponentContainer

/** Firebase datatransport's factory component (its registrar keeps the lambda private). */
object TransportRegistrar {
    @JvmStatic fun transportFactory(container: ComponentContainer): TransportFactory {
        // The runtime must be initialized before getInstance, which throws otherwise.
        TransportRuntime.initialize(container.get(Context::class.java))
        // The factory sends events through the legacy CCT destination.
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
    }
}
