/*
 * Feeds a RecyclerView of favourite wallpapers, with one preview image per row. Rows are created
 * from the item_fav layout. They are bound by storing the entity on the FavViewHolder and loading
 * its preview in a coroutine on the holder's ViewModel scope. Unlike the download list there is no
 * delete icon, so each holder receives a single callback.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.holder.ItemFavBinding
import app.image.ImageLoader
import app.util.UrlBuilder
import app.view.ViewFinder
import app.wallpaper.WallpaperEntity
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.lorriren.fluidwallpaper.livewallpaper.R
import kotlinx.coroutines.launch

class FavAdapter(
    private val _context: Context,
    private val _model: ViewModel,
    private val clickCallback: FavCallback
) : RecyclerView.Adapter<FavViewHolder>() {
  /**
   * Assigned from outside together with a notify call, and while null the adapter shows no rows.
   */
  var items: List<WallpaperEntity>? = null
  private val inflater: LayoutInflater = LayoutInflater.from(_context)

  override fun getItemCount(): Int {
    val items = items
    return if (items != null) items.size else 0
  }

  override fun onBindViewHolder(holder: FavViewHolder, position: Int) {
    // With items null nothing is bound, and the holder keeps the item and image from its previous
    // bind.
    items?.get(position)?.let { item ->
      holder.item = item
      // The URL is built as in DownloadAdapter, from previewHash plus the host ImageLoader returns
      // for the holder's context.
      holder._model.viewModelScope.launch {
        val iv = holder.binding.iv as ShapeableImageView
        val path = item.previewHash
        iv.load(UrlBuilder.buildUrl(path, ImageLoader.getHost(holder._context)))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavViewHolder {
    val view = inflater.inflate(R.layout.item_fav, parent, false)
    val iv = ViewFinder.find(R.id.iv, view) as ShapeableImageView?
    if (iv == null) {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv))
    }
    val layout = view as ConstraintLayout
    val binding = ItemFavBinding(9, layout, iv)
    return FavViewHolder(_context, _model, binding, clickCallback)
  }
}
