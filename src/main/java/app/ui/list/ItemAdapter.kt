/*
 * Binds the settings rows to RecyclerView items: each view holder inflates item_setting and gets
 * clickListener, which it calls with the tapped row's id.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.data.model.SetBean

/** The settings rows, in list order. */
class ItemAdapter(context: Context, val items: List<SetBean>, private val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<SetViewHolder>() {
    /**
     * The inflater is made once from the constructor's Context and reused for every holder.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetViewHolder =
        SetViewHolder(inflater.inflate(R.layout.item_setting, parent, false), clickListener)

    /**
     * Rebinding a recycled holder replaces its row.
     */
    override fun onBindViewHolder(holder: SetViewHolder, position: Int) = holder.bind(items[position])
}
