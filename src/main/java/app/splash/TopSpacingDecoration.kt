/*
 * Gives adapter positions 0, 1 and 2 a top gap of spacing, and gives every item a bottom gap of
 * spacing. A view with no adapter position (-1) is also below 3, so it gets the top gap too.
 */
package app.splash

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        if (position < 3) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }
        outRect.bottom = spacing
    }
}
