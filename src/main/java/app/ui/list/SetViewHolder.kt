/*
 * A settings row's view holder: bind stores the SetBean and shows its icon and title, and the
 * click dispatcher handles taps.
 */
package app.ui.list

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ClickDispatcher
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.data.model.SetBean

/** One settings row; a tap hands the bound row's id to clickListener (ClickDispatcher 18). */
class SetViewHolder(itemView: android.view.View, val clickListener: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until the first bind; it is the row a tap refers to.
     */
    var bean: SetBean? = null
    val icon: ImageView = itemView.findViewById(R.id.iv_set_icon)
    val title: TextView = itemView.findViewById(R.id.tv_set_title)

    /**
     * Set once per holder, so rebinding to another row needs no new listener.
     */
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 18))
    }

    fun bind(item: SetBean) {
        bean = item
        icon.setImageResource(item.iconRes)
        title.setText(item.titleRes)
    }
}
