/*
 * Acts as a function object whose behaviour is chosen by mode. Mode 0 asks for confirmation before
 * deleting a download, and mode 1 opens the preview for a wallpaper. Any other mode reacts to a
 * changed position by updating the adapter or by switching between the list and the empty layout.
 */
package app.ui.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import app.dialogs.DeleteConfirmDialog
import navigation.BoundaryProxy
import app.preview.PreviewTaskCallback
import app.wallpaper.WallpaperEntity
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.DownloadAct

class DownloadCallback(
    private val activity: DownloadAct,
    private val mode: Int
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    when (mode) {
      0 -> {
        // The param's type depends on mode: a WallpaperEntity for 0 and 1, and a nullable Int
        // position otherwise. A mismatch throws ClassCastException.
        val item = param as WallpaperEntity
        AnalyticsLogger.logEvent(AppContext.get(), "DEL_POP")
        val dialog = DeleteConfirmDialog()
        // The deletion work is handed to PreviewTaskCallback, which is set as the dialog's
        // onConfirm.
        dialog.onConfirm = PreviewTaskCallback(activity, item, 1)
        // Showing a dialog fragment can throw, for instance after the activity's state is saved.
        // runCatching drops that failure, so the tap does nothing instead of crashing.
        runCatching {
          dialog.show(activity.supportFragmentManager, "FileDelDialog")
        }
      }
      1 -> {
        val wallpaper = param as WallpaperEntity
        BoundaryProxy.openPreview(activity, wallpaper.id)
      }
      else -> {
        val position = param as Int?
        if (position != null && position != -1) {
          // A real position means a single row was removed, so only that row is animated out.
          activity.adapter?.notifyItemRemoved(position)
        } else {
          // -1 means the whole list was reloaded
          val items = activity._model.items
          // An empty list hides the RecyclerView and shows the empty layout without touching the
          // adapter's items.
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
