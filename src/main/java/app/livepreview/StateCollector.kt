/*
 * Handles flow emissions for a PreviewFragment, with `type` deciding how each value is read. Type
 * 0 takes a list and submits it to the adapter's differ. Type 1 maps a LoadState to the
 * swipe-refresh spinner. Any other type switches between the loading animation and the no-network
 * layout. The binding is dereferenced with !!, so an emission while the binding is null throws
 * NullPointerException.
 */
package app.livepreview

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.ClickDispatcher
import app.wallpaper2.AnalyticsLogger
import com.airbnb.lottie.LottieAnimationView
import com.vungle.ads.w_2
import core.AppContext
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    @JvmField val fragment: PreviewFragment,
    @JvmField val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val fragment = this.fragment
        when (type) {
            0 -> {
                val list = value as List<*>
                val adapter = fragment.adapter
                adapter.differ.b(list, w_2(fragment, 4))
            }
            1 -> {
                // Only Loading turns the spinner on. Loaded also hides the no-network layout,
                // while NoNetwork leaves that layout as the other branch set it.
                val refreshing = when (value as LoadState) {
                    NoNetwork -> false
                    Loading -> true
                    Loaded -> {
                        (fragment.binding!!.noNetworkLayout as LinearLayout).visibility = View.GONE
                        false
                    }
                }
                (fragment.binding!!.swipeRefresh as SwipeRefreshLayout).isRefreshing = refreshing
            }
            else -> {
                when (value as LoadState) {
                    // Logs an analytics event, swaps the animation for the no-network layout, and
                    // points the retry button at ClickDispatcher(fragment, 10). The listener is
                    // set again on every NoNetwork emission.
                    NoNetwork -> {
                        AnalyticsLogger.logEvent(AppContext.context(), "NO_NETWORK_PAGE")
                        (fragment.binding!!.loadingView as LottieAnimationView).visibility = View.GONE
                        (fragment.binding!!.noNetworkLayout as LinearLayout).visibility = View.VISIBLE
                        (fragment.binding!!.retryButton as TextView).setOnClickListener(ClickDispatcher(fragment, 10))
                    }
                    Loading -> {
                        (fragment.binding!!.noNetworkLayout as LinearLayout).visibility = View.GONE
                        (fragment.binding!!.loadingView as LottieAnimationView).visibility = View.VISIBLE
                    }
                    // Hides only the animation. Hiding the no-network layout on Loaded is done by
                    // the type 1 branch.
                    Loaded -> {
                        (fragment.binding!!.loadingView as LottieAnimationView).visibility = View.GONE
                    }
                }
            }
        }
    }
}
