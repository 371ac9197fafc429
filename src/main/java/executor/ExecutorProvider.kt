package executor

import E4.b_2
import E4.c_2
import E4.d_2
import F4.e_2
import F4.u_2
import n7.E_2
import java.util.concurrent.Executor

class ExecutorProvider(val index: Int) : e_2 {

    override fun g(adCallback: E2.a_2): Any {
        // Indexes 0 to 2 pick their own executor; any other value, including the 3 used by UI,
        // resolves to the d_2 executor.
        return when( index )
        {
            0 -> E_2.m(adCallback.d(u_2( E4.a_2::class.java, Executor::class.java )) as Executor)
            1 -> E_2.m(adCallback.d(u_2( c_2::class.java, Executor::class.java )) as Executor)
            2 -> E_2.m(adCallback.d(u_2( b_2::class.java, Executor::class.java )) as Executor)
            else -> E_2.m(adCallback.d(u_2( d_2::class.java, Executor::class.java )) as Executor)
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
