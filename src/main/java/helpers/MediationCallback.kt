package helpers

import ads.AdDialog
import android.view.View
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity

/** Native-ad listener of the guide (type 26): once the ad is shown it takes the animation's place. */
class MediationCallback(@JvmField val owner: GuideActivity, @JvmField val type: Int) : AdDialog {
    override fun onShown() {
        owner.binding.clAdContainer.visibility = View.VISIBLE
        owner.binding.lottieView.visibility = View.GONE
    }
}
