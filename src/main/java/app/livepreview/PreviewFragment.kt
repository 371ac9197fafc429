/*
 * Shows one album's previews in a two-column grid, with pull-to-refresh. The album name comes from
 * the arguments. onCreate gets the view model and onCreateView checks the required views into
 * binding. onViewCreated then sets up the grid, feeds previewFlow into the adapter and runs a
 * first request. That request's states drive either the refresh spinner, when a cache exists, or
 * StateCollector. binding is cleared in onDestroyView, so coroutines reach it through
 * binding?.let.
 */
package app.livepreview

import ads.AdManager

import analytics.Analytics

import bindings.ViewBindingHolder

import decoration.SpaceItemDecoration

import display.DisplayUtils

import core.AppContext

import grid.SpanLookup

import utils.ViewFinder

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.splash.DispatchAction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import com.lorriren.fluidwallpaper.livewallpaper.ui.widget.RecyclerViewInViewPaper2

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class PreviewFragment : Fragment() {
    /**
     * This is assigned in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PreviewViewModel
    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    var binding: ViewBindingHolder? = null

    /**
     * The adapter is built on first access, in onViewCreated, and the fragment keeps it when its
     * view is recreated. The result of DispatchAction is cast, so any other type throws
     * ClassCastException there.
     */
    val adapter by lazy {
        DispatchAction(this, 7)() as PreviewAdapter
    }


    private lateinit var _album: String


    var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or the key, the album falls back to "LiveWallpaper".
        _album = arguments?.getString("KEY_ALBUM_NAME") ?: "LiveWallpaper"
        // This throws NullPointerException if BaseApp.instance is not set yet.
        val factory = PreviewViewModelFactory(BaseApp.instance!!, _album)
        // The factory is only used the first time; later calls from this fragment return the
        // stored view model.
        viewModel = ViewModelProvider(this, factory)[PreviewViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_recyclerview, container, false)
        //绑定布局中必需的控件，缺少时抛出异常
        var missingId = R.id.ll_no_network
        val emptyLayout = ViewFinder.findChild(R.id.ll_no_network, view) as LinearLayout?
        if (emptyLayout != null) {
            missingId = R.id.tv_retry
            val emptyText = ViewFinder.findChild(R.id.tv_retry, view) as TextView?
            if (emptyText != null) {
                // The root serves as both first and fourth holder argument.
                val rootLayout = view as FrameLayout
                val loadingView = ViewFinder.findChild(R.id.lottie_loading, view) as LottieAnimationView?
                if (loadingView != null) {
                    val recyclerView = ViewFinder.findChild(R.id.rv_language, view) as RecyclerViewInViewPaper2?
                    if (recyclerView != null) {
                        val refreshLayout = ViewFinder.findChild(R.id.swipe_refresh, view) as SwipeRefreshLayout?
                        if (refreshLayout != null) {
                            binding = ViewBindingHolder(
                                rootLayout,
                                emptyLayout,
                                emptyText,
                                rootLayout,
                                loadingView,
                                recyclerView,
                                refreshLayout,
                                4
                            )
                            return rootLayout
                        }
                        missingId = R.id.swipe_refresh
                    } else {
                        missingId = R.id.rv_language
                    }
                } else {
                    missingId = R.id.lottie_loading
                }
            }
        }
        // getResourceName returns the full "package:type/name" form for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references, so later code using binding!! would throw and
        // binding?.let becomes a no-op.
        binding = null
    }

    override fun onResume() {
        // Each resume logs one page event for the three known albums; any other album logs
        // nothing.
        super.onResume()
        // 在这里处理 fragment 重新进入视图

        when (_album) {
            "LiveWallpaper" -> Analytics.logPage(AppContext.context(), "LIVE_PAGE")
            "Puffy" -> Analytics.logPage(AppContext.context(), "PUFFY_PAGE")
            "4K" -> Analytics.logPage(AppContext.context(), "FOURK_PAGE")
        }
    }

    override fun onStart() {
        super.onStart()
        //可能预加载两种广告
        try {
            // Any Throwable is swallowed, so a failing first preload skips the second without
            // crashing onStart.
            AdManager.instance.preloadAd(requireActivity(), 1)
            AdManager.instance.preloadAd(requireActivity(), 0)
        } catch (_: Throwable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.recyclerView as RecyclerViewInViewPaper2).run {
            // Each row has two spans, and SpanLookup sets how many spans each position takes.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = SpanLookup(this@PreviewFragment, 1)
            }
            val margin = DisplayUtils.itemSpacing(requireContext())
            val recyclerViewSpace = SpaceItemDecoration(margin)
            addItemDecoration(recyclerViewSpace)

            // This first access creates the lazy adapter.
            adapter = this@PreviewFragment.adapter
            setHasFixedSize(true)
        }
        //重新刷新数据
        (binding!!.refreshLayout as SwipeRefreshLayout).setOnRefreshListener {
            // This uses the fragment's scope, not the view's, so it can finish after the view is
            // gone; that is why binding is reached with ?.let.
            lifecycleScope.launch {
                viewModel.repository.request(_album)
                binding?.let { (it.refreshLayout as SwipeRefreshLayout).isRefreshing = false }
            }
        }

        // The collection stops when the view is destroyed. previewFlow is null when the repository
        // has no flow for this album, and then nothing is collected. The items are cast unchecked
        // to List<NormalItem>.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.previewFlow?.collect { items ->
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(items as List<NormalItem>)
            }
        }

        // The cache check runs once per view creation and picks which collector below handles the
        // request states.
        viewLifecycleOwner.lifecycleScope.launch {
            //先检查是否有缓存
            val hasCache = viewModel.repository.hasCache()
            val model = viewModel
            //请求数据：依次发出加载中、成功或失败状态
            val states = flow<Any> {
                emit(Loading)
                // The flow is cold, so the request runs only when a branch below collects it, and
                // flowOn moves that work onto Dispatchers.IO. Exactly two states are emitted:
                // Loading, then Loaded or NoNetwork.
                val result = model.repository.request(model.album)
                if (result.isSuccess) {
                    emit(Loaded)
                } else {
                    val message = result.exceptionOrNull()?.message
                    Log.i(model.tag, "live request error msg:" + message)
                    emit(NoNetwork)
                }
            }.flowOn(Dispatchers.IO)
            // With a cache, the refresh spinner follows the states: shown on Loading, hidden
            // on Loaded or NoNetwork. Without one the loading view and, on failure, the
            // no-network page with its retry follow them.
            if (hasCache) {
                // The spinner is shown only for Loading: Loading sets true, while Loaded or
                // NoNetwork sets false.
                states.collect { state ->
                    binding?.let { (it.refreshLayout as SwipeRefreshLayout).isRefreshing = state == Loading }
                }
            } else {
                states.collect(StateCollector(this@PreviewFragment, 2))
            }
        }
    }

}
