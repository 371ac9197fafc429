package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Views of item_language (flag, name, check mark). The last argument is unused. */
class ItemBinding(
    val root: LinearLayout,
    val icon: ImageView,
    val label: TextView,
    val indicator: ImageView,
    tag: Int
)
