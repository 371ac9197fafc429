package exec

import java.util.concurrent.Executor

/** An executor that hands each task on to [executor] and logs a task that throws instead of dying. */
class WrappedExecutor(@JvmField val executor: Executor, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        executor.execute {
            try {
                command.run()
            } catch (e: Exception) {
                android.util.Log.e("WrappedExecutor", "Background execution failure.", e)
            }
        }
    }
}
