package app.db

import java.util.concurrent.Callable

/** Runs a Room write callable off the main thread. */
object FetchWallJob {
    suspend fun runInTransaction(db: Any?, callable: Callable<*>): Any? = util.DurationUtils.execute(db, callable)
}
