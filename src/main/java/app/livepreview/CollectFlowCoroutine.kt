/*
 * Marks the fragment loaded, then collects the view model's request flow, built upstream on IO,
 * into a type 1 StateCollector.
 */
package app.livepreview

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

suspend fun collectFlow(c: PreviewFragment) {
    c.loaded = true
    val viewModel = c.viewModel
    b2.h_2(PreviewRequestFlow(viewModel, null), 2)
        .flowOn(Dispatchers.IO)
        .collect(StateCollector(c, 1))
}
