/*
 * Emits Loading, runs the album request once per collection, then emits Loaded on success or
 * NoNetwork on failure.
 */
package app.livepreview

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One album request as states: Loading, then Loaded or NoNetwork. */
class PreviewRequestFlow(private val viewModel: PreviewViewModel, private val extra: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(Loading)
        val result = viewModel.repository.request(viewModel.album)
        if (result.isSuccess) {
            collector.emit(Loaded)
        } else {
            // Any failure, not only a network one, is logged and shown as the no-network state.
            Log.i(viewModel.tag, "live request error msg:" + result.exceptionOrNull()?.message)
            collector.emit(NoNetwork)
        }
    }
}
