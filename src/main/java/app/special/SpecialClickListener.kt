/*
 * Click handler for the special screen whose behaviour depends on mode. Mode 0 leaves for
 * MainActivity, and any other value reloads the data. The reload runs in the activity's
 * lifecycleScope, so it is cancelled along with the activity. It renders each UiState onto the
 * binding much as LifecycleCollector does, but it is not gated on STARTED. On error it sets no
 * click listener, so any listener attached earlier to the no-network layout stays in place.
 */
package app.special

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import core.AppContext
import app.image.ImageLoader
import app.livepreview.NormalItem
import app.media.isVideo
import app.util.UrlBuilder
import app.wallpaper.WallpaperEntity
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.special.SpecialActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SpecialClickListener(
    private val activity: SpecialActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 goes back to the main screen, any other mode retries loading
        if (mode == 0) {
            activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
            // finish() removes this screen from the back stack, so pressing back in MainActivity
            // does not return here.
            activity.finish()
        } else {
            activity.lifecycleScope.launch {
                // flowOn(IO) moves only the upstream loading off the caller's thread. emit runs on
                // lifecycleScope's main dispatcher, where the views are touched.
                activity.viewModel.value.loadData().flowOn(Dispatchers.IO).collect(object : FlowCollector<UiState> {
                    override suspend fun emit(value: UiState) {
                        val binding = activity.binding
                        when (value) {
                            is ErrorState -> {
                                AnalyticsLogger.logEvent(AppContext.getContext(), "NO_NETWORK_PAGE")
                                // When the binding is null this state is ignored, though the
                                // analytics event has already been sent.
                                binding?.let {
                                    it.lottieView.visibility = View.GONE
                                    it.noNetworkLayout.visibility = View.VISIBLE
                                }
                            }

                            LoadingState -> {
                                binding?.let {
                                    it.noNetworkLayout.visibility = View.GONE
                                    it.lottieView.visibility = View.VISIBLE
                                }
                            }

                            is SuccessState -> {
                                binding?.let {
                                    it.lottieView?.visibility = View.GONE
                                }
                                // The preview host is read once per success and shared by
                                // every item's URL.
                                val previewHost = ImageLoader.getHost(
                                    activity.application
                                )
                                // For example, three entities yield three NormalItems in the same
                                // order, each with a URL built from its own previewHash and the
                                // shared host.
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
    }
}
