package listeners

import com.google.android.material.appbar.AppBarLayout
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity

/** Fades the home top bar (animation and rate icon) as the app bar scrolls away. */
class AppBarOffsetListener(private val activity: MainActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val alpha = if (range == 0) 1f else 1f + verticalOffset.toFloat() / range
        activity.binding.contentLayout?.alpha = alpha
    }
}
