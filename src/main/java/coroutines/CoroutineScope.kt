package coroutines

/** The scope handed to a Java coroutine body: the launched coroutine's own scope. */
class CoroutineScope(scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by scope
