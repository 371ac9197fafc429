package grid

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

/** Every album cell takes one span of the 2-column grid. */
class SpanLookup(private val fragment: Fragment, private val span: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = span
}
