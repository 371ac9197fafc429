/*
 * A coroutine context element that handles uncaught coroutine exceptions.
 */
package app.wallpaper2;

public final class SafeExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

    /**
     * The given key is the one this element is stored under in a coroutine context.
     */
    public SafeExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }

    // Uncaught coroutine exceptions are ignored.
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
    }
}
