package shared

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** A component factory that runs the component's own factory inside a trace section named after it. */
class FactoryWrapper(@JvmField val kind: Int, @JvmField val name: String, @JvmField val component: Component<*>) :
    ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
