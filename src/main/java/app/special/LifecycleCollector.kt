/*
 * Loads the special screen's data through the activity's view model and renders each UiState onto
 * the activity's binding. start() suspends for as long as it collects, so it must run inside a
 * coroutine, and collection pauses whenever the lifecycle drops below STARTED. An error shows the
 * no-network layout and wires it to a retry listener. Loading shows the Lottie animation. Success
 * maps WallpaperEntity rows into NormalItem previews for the adapter.
 */
package app.special

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import core.AppContext
import app.image.ImageLoader
import app.livepreview.NormalItem
import app.media.isVideo
import app.util.UrlBuilder
import app.wallpaper.WallpaperEntity
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.ui.special.SpecialActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class LifecycleCollector(private val activity: SpecialActivity) {

    suspend fun start() {
        // Collects only while the activity is at least STARTED
        val flow = activity.viewModel.value.loadData()
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .flowOn(Dispatchers.IO)

        flow.collect(object : FlowCollector<UiState> {
            override suspend fun emit(value: UiState) {
                val binding = activity.binding
                when (value) {
                    is ErrorState -> {
                        AnalyticsLogger.logEvent(AppContext.getContext(), "NO_NETWORK_PAGE")
                        // The binding is nullable: when it is null the state is dropped, but the
                        // analytics event above has already been logged.
                        binding?.let {
                            it.lottieView.visibility = View.GONE
                            val noNetworkLayout = it.noNetworkLayout
                            noNetworkLayout.visibility = View.VISIBLE
                            // Mode 1 makes a click on this layout re-run loadData instead of
                            // returning to the main screen.
                            noNetworkLayout.setOnClickListener(SpecialClickListener(activity, 1))
                        }
                    }

                    LoadingState -> {
                        binding?.let {
                            it.noNetworkLayout.visibility = View.GONE
                            it.lottieView.visibility = View.VISIBLE
                        }
                    }

                    is SuccessState -> {
                        AnalyticsLogger.logEvent(AppContext.getContext(), "CHRIS_SHOWN")
                        binding?.let {
                            it.lottieView?.visibility = View.GONE
                        }
                        val application = activity.application
                        val previewHost = ImageLoader.getHost(application)
                        // The unchecked cast expects data to hold WallpaperEntity items. Each
                        // preview URL is built from the entity's preview hash and the single host
                        // read above.
                        val items = (value.data as ArrayList<WallpaperEntity>).map { entity ->
                            NormalItem(
                                id = entity.id,
                                previewUrl = UrlBuilder.buildUrl(entity.previewHash, previewHost),
                                previewHash = entity.previewHash,
                                isLike = entity.isLike,
                                isVdo = entity.isVideo(),
                                album = entity.album
                            )
                        }
                        activity.previewAdapter.value.submitList(items)
                    }
                }
            }
        })
    }
}
