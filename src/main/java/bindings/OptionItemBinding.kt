package bindings

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Binding of an item_option row: the row (container, whose tag holds the checked state), icon, text. */
class OptionItemBinding(val container: LinearLayout, val icon: ImageView, val text: TextView) {
    val checkView: LinearLayout get() = container
}
