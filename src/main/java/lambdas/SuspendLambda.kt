package lambdas

import continuations.Continuation2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the Java coroutine bodies: create() makes a fresh instance bound to its input,
 * invokeSuspend() runs the body.
 */
abstract class SuspendLambda(val arity: Int, private val completion: Continuation2?) : Continuation2 {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, continuation: Continuation2?): Continuation2

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        invokeSuspend(result.getOrElse { it })
    }
}
