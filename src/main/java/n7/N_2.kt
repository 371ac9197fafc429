package n7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx Dispatchers under its short name: b is Dispatchers.IO. */
object N_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
