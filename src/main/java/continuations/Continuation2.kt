package continuations

import kotlin.coroutines.Continuation

/** A coroutine continuation as the Java coroutine bodies name it. */
interface Continuation2 : Continuation<Any?>
