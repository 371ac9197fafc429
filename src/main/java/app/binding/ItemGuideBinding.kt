package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/** Views of item_guide (one onboarding page). The last argument is unused. */
class ItemGuideBinding(
    val root: RelativeLayout,
    val imageView: ImageView,
    val titleView: TextView,
    val divider: View,
    val contentView: TextView,
    tag: Int
)
