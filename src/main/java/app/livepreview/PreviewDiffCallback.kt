package app.livepreview

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same wallpaper by id, and unchanged when every field is equal. */
class PreviewDiffCallback : DiffUtil.ItemCallback<PreviewItem>() {
    override fun areItemsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean =
        (oldItem as NormalItem).id == (newItem as NormalItem).id

    override fun areContentsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean = oldItem == newItem
}
