package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /**
     * launch as Java calls it: (scope, context or null, start, block, defaults mask). The block is
     * a suspend (CoroutineScope) -> Unit, a Kotlin one or a Java coroutine body (a SuspendLambda
     * that is a Function2 of scope and continuation); it gets the launched coroutine's own scope.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Any,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (CoroutineScope) -> Unit).invoke(this)
    }
}
