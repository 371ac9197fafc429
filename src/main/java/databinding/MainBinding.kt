package databinding

import android.view.View
import android.widget.LinearLayout

/** The views of activity_main that MainActivity binds by hand. */
class MainBinding {
    lateinit var root: LinearLayout
    var appBarLayout: View? = null
    var bannerLayout: View? = null
    var contentContainer: View? = null
    var contentLayout: View? = null
    var rateButton: View? = null
    var tabLayout: View? = null
    var animationView: View? = null
    var viewPager: View? = null
}
