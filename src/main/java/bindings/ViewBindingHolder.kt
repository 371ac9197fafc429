package bindings

import android.view.View
import android.widget.FrameLayout

/**
 * Views of fragment_recyclerview (kind 4): root, the no-network page and its retry text, the
 * loading animation, the grid and its swipe refresh.
 */
class ViewBindingHolder(
    @JvmField val root: FrameLayout,
    @JvmField val noNetworkLayout: View,
    @JvmField val retryButton: View,
    @JvmField val container: FrameLayout,
    @JvmField val loadingView: View,
    @JvmField val recyclerView: View,
    @JvmField val refreshLayout: View,
    @JvmField val kind: Int
) {
    val swipeRefresh: View get() = refreshLayout
}
