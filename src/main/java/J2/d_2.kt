package J2

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

/**
 * Two roles: a list differ's config (background executor + item callback), and the in-app review
 * manager's holder (b the review service, c the main-thread Handler).
 */
class d_2() {
    @JvmField
    var executor: Executor? = null

    @JvmField
    var diffCallback: DiffUtil.ItemCallback<*>? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    constructor(executor: Executor?, diffCallback: DiffUtil.ItemCallback<*>) : this() {
        this.executor = executor
        this.diffCallback = diffCallback
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> config(): AsyncDifferConfig<T> {
        val builder = AsyncDifferConfig.Builder(diffCallback as DiffUtil.ItemCallback<T>)
        executor?.let { builder.setBackgroundThreadExecutor(it) }
        return builder.build()
    }
}
