package coroutines

import functions.Function2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /**
     * launch as Java calls it: (scope, context or null, start, block, defaults mask). The block is
     * a Java coroutine body (Function2 of scope and continuation) or a Kotlin
     * suspend (CoroutineScope) -> Unit; either gets the launched coroutine's own scope.
     */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Any,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT) {
        if (block is Function2) {
            block.invoke(CoroutineScope(this), null)
        } else {
            @Suppress("UNCHECKED_CAST")
            (block as suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit).invoke(this)
        }
    }
}
