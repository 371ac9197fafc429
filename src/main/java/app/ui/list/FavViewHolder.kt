/*
 * Holds one favourite row's image view and the entity last bound to it. Clicks on the image go to
 * a ClickDispatcher built with this holder, whose public item and clickCallback it can reach.
 */
package app.ui.list

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.holder.ItemFavBinding
import app.dispatch.ClickDispatcher
import app.wallpaper.WallpaperEntity
import com.google.android.material.imageview.ShapeableImageView

class FavViewHolder(
    val _context: Context,
    val _model: ViewModel,
    val binding: ItemFavBinding,
    val clickCallback: (WallpaperEntity) -> Unit
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {
  /**
   * Written by FavAdapter on each bind and null before the first one.
   */
  var item: WallpaperEntity? = null

  init {
    (binding.iv as ShapeableImageView).setOnClickListener(ClickDispatcher(this, 16))
  }
}
