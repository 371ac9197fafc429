/*
 * Collects a backend name, priority and extras, then turns them into a datatransport
 * TransportContext.
 */
package transport

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

/** Builds datatransport TransportContexts with settable fields. */
object TransportContexts {
    @JvmStatic fun builder() = Builder()

    class Builder {
        var backendName: String? = null
        var priority: Priority = Priority.DEFAULT
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder = apply { backendName = name }

        // A missing backend name is replaced with an empty one before TransportContext's own
        // builder sees it.
        fun build(): TransportContext = TransportContext.builder()
            .setBackendName(backendName ?: "")
            .setPriority(priority)
            .setExtras(extras)
            .build()
    }
}
