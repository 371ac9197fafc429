/*
 * Function object for FavAct whose behaviour is chosen by mode. Mode 0 opens the preview of the
 * tapped wallpaper. Any other mode handles a changed position: it either redraws one row or, for
 * -1, reloads from the model's items and chooses between the list and the empty layout.
 */
package app.ui.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import navigation.BoundaryProxy
import app.wallpaper.WallpaperEntity
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.FavAct

class FavCallback(
    private val activity: FavAct,
    private val mode: Int
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    when (mode) {
      0 -> {
        val wallpaper = param as WallpaperEntity
        BoundaryProxy.openPreview(activity, wallpaper.id)
      }
      else -> {
        val position = param as Int?
        if (position != null && position != -1) {
          // A single position is redrawn with notifyItemChanged, not removed. Un-liked rows leave
          // the list through the -1 reload path instead.
          activity.adapter?.notifyItemChanged(position)
        } else {
          // -1 means the whole list was reloaded
          val items = activity._model.items
          // When the list is empty the adapter keeps its old items, and only the visibility switch
          // hides them.
          if (items.isEmpty()) {
            (activity._binding.recyclerView as RecyclerView).visibility = View.GONE
            (activity._binding.layoutEmpty as ConstraintLayout).visibility = View.VISIBLE
          } else {
            (activity._binding.recyclerView as RecyclerView).visibility = View.VISIBLE
            (activity._binding.layoutEmpty as ConstraintLayout).visibility = View.GONE
            val adapter = activity.adapter
            adapter?.items = items
            adapter?.notifyDataSetChanged()
          }
        }
      }
    }
  }
}
