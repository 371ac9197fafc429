package concurrent

/** Same launcher as coroutines.CoroutineLauncher. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
