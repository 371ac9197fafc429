/*
 * Forwards a tap on a download row to one of the holder's callbacks, chosen by mode: 0 for delete
 * and anything else for click. It passes the bound item and ignores taps made before any bind.
 */
package app.ui.list

import android.view.View

class ItemClickListener(
    private val holder: DownloadViewHolder,
    private val mode: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (mode) {
      0 -> {
        holder.item?.let {
          holder._delCallback(it)
        }
      }
      else -> {
        holder.item?.let {
          holder._clickCallback(it)
        }
      }
    }
  }
}
