/*
 * Holds the views of the guide screen as typed fields; the title is looked up from root by id when
 * the binding is built, so root must already contain that view.
 */
package binding

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.lorriren.fluidwallpaper.livewallpaper.R
import me.relex.circleindicator.CircleIndicator3

/** Views of activity_guide. */
class GuideBinding(
    val root: RelativeLayout,
    val clAdContainer: ConstraintLayout,
    val clStep1: ConstraintLayout,
    val indicator: CircleIndicator3,
    val nextView: TextView,
    val skipView: TextView,
    val lottieView: LottieAnimationView,
    val pager: ViewPager2
) {
    /**
     * Another name for pager; both return the same ViewPager2.
     */
    val viewPager: ViewPager2
        get() = pager

    /** The heading above the pages. */
    val title: TextView = root.findViewById(R.id.tv_guide_title)
}
