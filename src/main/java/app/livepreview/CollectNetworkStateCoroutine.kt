package app.livepreview

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * A null `previewFlow` returns at once without collecting. Upstream work runs on Dispatchers.IO.
 */
suspend fun collectNetworkState(c: PreviewFragment) {
    c.viewModel.previewFlow?.flowOn(Dispatchers.IO)?.collect(StateCollector(c, 0))
}
