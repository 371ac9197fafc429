package app.livepreview

import kotlinx.coroutines.CoroutineScope

/** The no-network page's retry: requests the album again (collectFlow). */
class PreviewLoadCollector(private val fragment: PreviewFragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectFlow(fragment)
    }
}
