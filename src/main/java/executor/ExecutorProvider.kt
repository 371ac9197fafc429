/*
 * Turns one of four qualified executors from a Firebase component container into a coroutine
 * dispatcher. Each provider fixes an index when it is built, and create maps that index to the
 * Blocking, Lightweight, Background or UiThread qualifier. The container must hold an Executor
 * under that qualifier, because the result is cast with a plain `as`.
 */
package executor

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.components.ComponentContainer

class ExecutorProvider(val index: Int) : ComponentFactory<Any> {

    /**
     * The declared return type is Any, so callers must cast the result to a dispatcher themselves.
     */
    override fun create(adCallback: ComponentContainer): Any {
        // Indexes 0 to 2 pick their own executor; any other value, including the 3 used by UI,
        // resolves to the UiThread executor.
        return when( index )
        {
            0 -> (adCallback.get(Qualified( Blocking::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
            1 -> (adCallback.get(Qualified( Lightweight::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
            2 -> (adCallback.get(Qualified( Background::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
            else -> (adCallback.get(Qualified( UiThread::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
        }
    }

    /**
     * These four shared instances let callers name an executor kind instead of passing a raw
     * index.
     */
    companion object {
        @JvmField
        val BLOCKING = ExecutorProvider( 0 )

        @JvmField
        val LIGHTWEIGHT = ExecutorProvider( 1 )

        @JvmField
        val BACKGROUND = ExecutorProvider( 2 )

        @JvmField
        val UI = ExecutorProvider( 3 )
    }
}
