package binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Views of activity_language (back, confirm, list). The last argument is unused. */
class ActivityLanguageBinding(
    val root: LinearLayout,
    val imageView: ImageView,
    val textView: TextView,
    val recyclerView: RecyclerView,
    tag: Int
)
