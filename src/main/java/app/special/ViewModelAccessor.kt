package app.special

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function returning one of the owner's view-model parts by kind: 0 gives the
 * default factory, 1 the store, and any other value the creation extras.
 */
class ViewModelAccessor(
    private val owner: ComponentActivity,
    private val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
