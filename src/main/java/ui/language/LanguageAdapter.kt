/*
 * Shows a list of language rows, each with a flag image, a name and a check mark. selectItem
 * checks every row whose name matches the chosen model, unchecks all the others and redraws the
 * whole list. A row click goes through an ItemClickListener of kind 3 bound to the holder and the
 * row's model. onItemClick is the callback handed to each ViewHolder when it is created.
 */
package ui.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorriren.fluidwallpaper.livewallpaper.R
import databinding.ItemBinding
import listeners.ItemClickListener
import support.Extensions

class LanguageAdapter : RecyclerView.Adapter<ViewHolder>() {

    val items = ArrayList<LanguageModel>()
    val itemList get() = items

    var onItemClick: ((LanguageModel) -> Unit)? = null

    fun selectItem(selectedItem: LanguageModel) {
        // Matching is by languageName rather than by object identity, so an equal copy of a model
        // selects the same row.
        items.forEach { item -> item.isCheck = item.languageName == selectedItem.languageName }
        // The whole list is redrawn because both the old and the new check marks change.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Looks up the three child views in turn. missingId follows the lookup in progress, so the
     * exception names the first view that is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558522, parent, false)
        var missingId = 2131362219
        val flagView = Extensions.findChildViewById(2131362219, view) as ImageView?
        if (flagView != null) {
            missingId = 2131362539
            val nameView = Extensions.findChildViewById(2131362539, view) as TextView?
            if (nameView != null) {
                missingId = 2131362662
                val checkView = Extensions.findChildViewById(2131362662, view) as ImageView?
                if (checkView != null) {
                    val binding = ItemBinding(view as LinearLayout, flagView, nameView, checkView, 7)
                    // onItemClick is captured at this point, so assigning it after holders exist
                    // does not reach those holders.
                    return ViewHolder(binding, onItemClick)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Every view is rebound, including the check icon, so a recycled row shows the state of its
     * new model.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        val binding = holder.binding
        (binding.icon as ImageView).setImageResource(model.imageResId)
        (binding.label as TextView).text = model.languageName
        (binding.indicator as ImageView).setImageResource(if (model.isCheck) R.drawable.ic_lang_checked else R.drawable.ic_lang_unchecked)
        (binding.root as LinearLayout).setOnClickListener(ItemClickListener(3, holder, model))
    }
}
