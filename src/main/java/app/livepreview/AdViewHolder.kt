/*
 * Holds an ad row in the preview list. Its construction shows the loading animation, then asks
 * AdaptiveBannerLoader to fill the row's FrameLayout, passing a DispatchAction built on this
 * holder.
 */
package app.livepreview

import ads.AdaptiveBannerLoader
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.splash.DispatchAction
import com.airbnb.lottie.LottieAnimationView
import shared.CollapsibleRequest

class AdViewHolder(adapter: PreviewAdapter, @JvmField val binding: CollapsibleRequest) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    init {
        (binding.loadingView as LottieAnimationView).visibility = View.VISIBLE
        val activity = adapter.activity
        val adContainer = binding.adContainer as FrameLayout
        AdaptiveBannerLoader.loadAdaptiveBanner(activity, adContainer, DispatchAction(this, 6))
    }
}
