package app.wallpaper2;

/**
 * Every throwable reaching this handler is dropped, with no logging or rethrow.
 */
public final class SafeExceptionHandler extends U6.a_2 implements n7.B_2 {

    public SafeExceptionHandler(U6.h_2 key) {
        super(key);
    }

    // Uncaught coroutine exceptions are ignored.
    @Override
    public final void handleException(U6.i_2 context, Throwable th) {
    }
}
