package app.livepreview

import androidx.recyclerview.widget.RecyclerView
import binding.ItemLiveBinding

/** A wallpaper cell of the album grid; callback gets the tapped item. */
class BannerHolder(@JvmField val binding: ItemLiveBinding, handler: Function1<*, *>?) : RecyclerView.ViewHolder(binding.root) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val callback: ((Any?) -> Any?)? = handler as ((Any?) -> Any?)?
}
