/*
 * Holds one download row's views and the entity currently bound to it, and routes its two taps.
 * The delete icon goes to the delete callback and the preview image to the click callback, each
 * through an ItemClickListener that reads item at tap time.
 */
package app.ui.list

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDownloadBinding
import app.wallpaper.WallpaperEntity
import com.google.android.material.imageview.ShapeableImageView

class DownloadViewHolder(
    val _context: Context,
    val _model: ViewModel,
    val binding: ItemDownloadBinding,
    val _delCallback: (WallpaperEntity) -> Unit,
    val _clickCallback: (WallpaperEntity) -> Unit
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {
  /**
   * Set by the adapter on each bind and null until then, in which case ItemClickListener ignores
   * taps.
   */
  var item: WallpaperEntity? = null

  init {
    (binding.ivDelete as ImageView).setOnClickListener(ItemClickListener(this, 0))
    (binding.iv as ShapeableImageView).setOnClickListener(ItemClickListener(this, 1))
  }
}
