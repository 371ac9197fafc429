/*
 * Handles the guide's two buttons, chosen by mode. Mode 0 moves the ViewPager2 on by one page; on
 * page index 2 or later, it logs GUIDE_STEP3_GO and opens the main screen instead. Any other mode
 * logs a skip event for the current page and then opens the main screen.
 */
package app.guide2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import core.AppContext
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity

class GuideButtonListener(private val activity: GuideActivity, private val mode: Int) : View.OnClickListener {
   override fun onClick(view: View) {
      when (mode) {
         0 -> {
            val currentItem = (activity.binding.viewPager as ViewPager2).currentItem
            if (currentItem < 2) {
               (activity.binding.viewPager as ViewPager2).setCurrentItem(currentItem + 1)
            } else {
               AnalyticsLogger.logEvent(AppContext.get(), "GUIDE_STEP3_GO")
               activity.goToMain()
            }
         }
         else -> {
            val page = activity.currentPage
            if (page == 0) {
               AnalyticsLogger.logEvent(AppContext.get(), "GUIDE_STEP1_SKIP")
            } else if (page == 1) {
               AnalyticsLogger.logEvent(AppContext.get(), "GUIDE_STEP2_SKIP")
            } else {
               AnalyticsLogger.logEvent(AppContext.get(), "GUIDE_STEP3_SKIP")
            }
            activity.goToMain()
         }
      }
   }
}
