/*
 * Routes ViewPager2 page events according to kind. A CircleIndicator3 gets the selected-page
 * animation. An ActionHolder is refreshed with update(false). A list of callbacks receives every
 * event in list order. Any other kind treats target as a GuideActivity whose current page, title
 * and analytics events follow the selected page. Each handler casts target by kind, so a
 * mismatched pair throws ClassCastException on the first event that kind handles.
 */
package app.guide

import core.AppContext
import com.lorriren.fluidwallpaper.livewallpaper.R
import me.relex.circleindicator.CircleIndicator3
import app.wallpaper2.AnalyticsLogger
import adapter.ActionHolder
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity
import java.util.ArrayList
import java.util.ConcurrentModificationException

// kind selects what the target is and how each page event is handled
class PageChangeDispatcher(
    val target: Any,
    val kind: Int
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Kinds not listed here reach the GuideActivity branch of onPageSelected, and the other two
     * handlers ignore them.
     */
    companion object {
        const val KIND_CIRCLE = 0
        const val KIND_ACTION = 1
        const val KIND_LIST = 2
    }

    /**
     * Starts an empty fan-out list with room for three callbacks; the list can only be reached
     * through target, which is typed Any.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), KIND_LIST)

    /**
     * Only the list kind forwards scroll offsets; every other kind ignores them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            KIND_LIST -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    for (l in target as List<ViewPager2.OnPageChangeCallback>)
                        l.onPageScrolled(position, positionOffset, positionOffsetPixels)
                } catch (e: ConcurrentModificationException) {
                    // The list's iterator throws ConcurrentModificationException when a callback
                    // adds or removes entries mid-loop; it is rethrown with the original as cause.
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", e
                    )
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            KIND_CIRCLE -> {
                // The indicator's own page animation (its state fields are not public).
                (target as CircleIndicator3).animatePageSelected(position)
            }
            KIND_ACTION -> {
                (target as ActionHolder).update(false)
            }
            KIND_LIST -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    for (l in target as List<ViewPager2.OnPageChangeCallback>) l.onPageSelected(position)
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", e
                    )
                }
            }
            else -> {
                val activity = target as GuideActivity
                activity.currentPage = position
                // Pages 0 and 1 show the welcome title, and page 2 onward shows the
                // wallpaper-choice title; e.g. position 1 gives welcome and 3 gives choose.
                with(activity.binding) {
                    (title as TextView).text =
                        if (position >= 2) activity.getString(R.string.choose_your_wallpapers)
                        else activity.getString(R.string.welcome_to_magic_wallpaper)
                }
                // Only positions 1 and 2 log, as the second and third steps; page 0 or any page
                // past 2 logs nothing.
                when (position) {
                    1 -> AnalyticsLogger.logEvent(AppContext.getContext(), "GUIDE_STEP2_PAGE")
                    2 -> AnalyticsLogger.logEvent(AppContext.getContext(), "GUIDE_STEP3_PAGE")
                }
            }
        }
    }

    /**
     * An ActionHolder is also refreshed here, so update(false) runs both on selection and on each
     * scroll-state change.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            KIND_LIST -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    for (l in target as List<ViewPager2.OnPageChangeCallback>) l.onPageScrollStateChanged(state)
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", e
                    )
                }
            }
            KIND_ACTION -> {
                (target as ActionHolder).update(false)
            }
        }
    }
}
