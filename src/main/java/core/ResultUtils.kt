package core

object ResultUtils {
    /** Rethrows a failure handed to a resumed coroutine body; any other value passes. */
    @JvmStatic
    fun checkResult(result: Any?) {
        if (result is Throwable) throw result
    }
}
