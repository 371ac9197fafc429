/*
 * Feeds a RecyclerView of downloaded wallpapers, where each row shows a preview image and a delete
 * icon. onCreateViewHolder inflates the row layout and checks that both image views exist. It then
 * hands the two DownloadCallback instances to a DownloadViewHolder, which wires them to the
 * clicks. onBindViewHolder stores the entity on the holder and starts the image load. The list
 * itself is replaced from outside by assigning items and then notifying the adapter, as
 * DownloadCallback does after a full reload.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDownloadBinding
import app.image.ImageLoader
import app.util.UrlBuilder
import app.view.ViewFinder
import app.wallpaper.WallpaperEntity
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.lorriren.fluidwallpaper.livewallpaper.R
import kotlinx.coroutines.launch

class DownloadAdapter(
    private val _context: Context,
    private val _model: ViewModel,
    private val delCallback: DownloadCallback,
    private val clickCallback: DownloadCallback
) : RecyclerView.Adapter<DownloadViewHolder>() {
  /**
   * Null until first assigned, and while null getItemCount reports zero rows, so the list renders
   * empty instead of failing.
   */
  var items: List<WallpaperEntity>? = null
  private val inflater: LayoutInflater = LayoutInflater.from(_context)

  override fun getItemCount(): Int {
    val items = items
    return if (items != null) items.size else 0
  }

  override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
    // The holder's item is set here, before the image load starts, so a click handled through the
    // holder sees the entity of the row it now shows.
    items?.get(position)?.let { item ->
      holder.item = item
      // The load runs in a coroutine on the holder's ViewModel scope, so it is tied to the model's
      // lifetime rather than the view's. The URL is built from the entity's previewHash and the
      // host ImageLoader returns for the holder's context.
      holder._model.viewModelScope.launch {
        val iv = holder.binding.iv as ShapeableImageView
        val path = item.previewHash
        iv.load(UrlBuilder.buildUrl(path, ImageLoader.getHost(holder._context)))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
    val view = inflater.inflate(R.layout.item_download, parent, false)
    // missingId tracks the view checked next, so the exception names the first one not found:
    // R.id.iv if the image is absent, or R.id.iv_delete if only the delete icon is.
    var missingId = R.id.iv
    val iv = ViewFinder.find(R.id.iv, view) as ShapeableImageView?
    if (iv != null) {
      missingId = R.id.iv_delete
      val ivDelete = ViewFinder.find(R.id.iv_delete, view) as ImageView?
      if (ivDelete != null) {
        // The inflated root is cast to ConstraintLayout, so a layout with a different root type
        // throws ClassCastException here.
        val layout = view as ConstraintLayout
        val binding = ItemDownloadBinding(layout, iv, ivDelete, 20)
        return DownloadViewHolder(_context, _model, binding, delCallback, clickCallback)
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}
