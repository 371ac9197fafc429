/*
 * Builds a typed binding for the toolbar include from an inflated view and fails at once when a
 * required child is absent.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorriren.fluidwallpaper.livewallpaper.R

/** Binding of the toolbar include (layout toolbar_settings): back arrow and title. */
class ToolbarBinding(val root: ConstraintLayout, val back: ImageView, val title: TextView, val kind: Int) {
    companion object {
        /**
         * Each child is looked up by id, and a missing one throws NullPointerException naming that
         * resource, so callers never get a half-filled binding.
         */
        fun bind(view: View): ToolbarBinding {
            val back = view.findViewById<ImageView?>(R.id.iv_back)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_back))
            val title = view.findViewById<TextView?>(R.id.tv_title)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
            // The given view must itself be the ConstraintLayout root or the cast throws; 1 fills
            // kind.
            return ToolbarBinding(view as ConstraintLayout, back, title, 1)
        }
    }
}
