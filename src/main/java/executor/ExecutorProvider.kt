package executor

import E4.b_2
import E4.c_2
import E4.d_2
import F4.e_2
import F4.u_2
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(val index: Int) : e_2 {

    override fun create(adCallback: E2.a_2): Any {
        // Indexes 0 to 2 pick their own executor; any other value, including the 3 used by UI,
        // resolves to the d_2 executor.
        return when( index )
        {
            0 -> (adCallback.get(u_2( E4.a_2::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
            1 -> (adCallback.get(u_2( c_2::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
            2 -> (adCallback.get(u_2( b_2::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
            else -> (adCallback.get(u_2( d_2::class.java, Executor::class.java )) as Executor).asCoroutineDispatcher()
        }
    }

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
