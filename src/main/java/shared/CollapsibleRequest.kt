package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.lorriren.fluidwallpaper.livewallpaper.R
import app.livepreview.BannerHolder

/**
 * Two roles: the ad row binding of the album grid (root, loadingView, adContainer; inflate), and
 * kind 29, the grid image listener that shows a cell's loading animation until its image is in.
 */
class CollapsibleRequest(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int
) : ImageRequest.Listener {
    val root: View get() = a as View
    val loadingView: View get() = b as View
    val adContainer: View get() = c as View

    private fun loading(): View? = (a as? BannerHolder)?.binding?.loadingView

    override fun onStart(request: ImageRequest) {
        loading()?.visibility = View.VISIBLE
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        loading()?.visibility = View.GONE
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        loading()?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CollapsibleRequest {
            val view = inflater.inflate(R.layout.item_ad_row, parent, false)
            return CollapsibleRequest(view, view.findViewById(R.id.lottie_item), view.findViewById(R.id.ad_container), 0)
        }
    }
}
