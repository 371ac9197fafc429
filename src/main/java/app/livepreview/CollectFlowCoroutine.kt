package app.livepreview

import kotlinx.coroutines.flow.flowOn
import n7.N_2

suspend fun collectFlow(c: PreviewFragment) {
    // Set before collecting, so it stays true even if the flow fails or emits nothing.
    c.loaded = true
    val viewModel = c.viewModel
    b2.h_2(PreviewRequestFlow(viewModel, null), 2)
        .flowOn(N_2.b)
        .collect(StateCollector(c, 1))
}
