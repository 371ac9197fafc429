package app.livepreview

import kotlinx.coroutines.flow.flowOn
import n7.N_2

/**
 * A null `previewFlow` returns at once without collecting. Upstream work runs on N_2.b.
 */
suspend fun collectNetworkState(c: PreviewFragment) {
    c.viewModel.previewFlow?.flowOn(N_2.b)?.collect(StateCollector(c, 0))
}
