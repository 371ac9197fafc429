/*
 * Decides, when collected, how the upstream flow reaches the collector, based on mode. Mode 0
 * feeds it through an ItemCollector built with extra as an Application. Any other mode treats
 * extra as an error handler.
 */
package app.livepreview

import android.app.Application

import collectors.ItemCollector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CatchingFlow(
    private val upstream: Flow<Any?>,
    private val extra: Any?,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // 0：用 Application 转换上游数据
            0 -> upstream.collect(ItemCollector(1, collector, extra as Application))
            // 其他：上游出错时交给 extra 里的处理函数
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = extra as suspend FlowCollector<Any?>.(Throwable) -> Unit
                // The catch operator only handles errors thrown upstream. The handler receives the
                // downstream collector, so it can emit replacement values; an exception thrown by
                // the collector itself is not caught here.
                upstream.catch { e -> action(collector, e) }.collect(collector)
            }
        }
    }
}
