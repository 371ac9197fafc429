/*
 * Shows the presets from WindowUtils.getPresets() as image-and-name rows, reading the list once
 * when the adapter is created. A tap on a bound row passes its PresetModel to clickHandler, which
 * is read at tap time, so it may be set after binding.
 */
package app.presets

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.WindowUtils
import com.lorriren.fluidwallpaper.livewallpaper.R
import model.PresetModel

/** The fluid presets (WindowUtils.getPresets()); a tap hands the preset to clickHandler. */
class PresetAdapter(val activity: Activity) : RecyclerView.Adapter<PresetAdapter.PresetHolder>() {

    @JvmField
    var clickHandler: ((Any?) -> Any?)? = null

    val items: List<PresetModel> = WindowUtils.getPresets()

    class PresetHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.fluid_preset_image)
        val name: TextView = view.findViewById(R.id.fluid_preset_name)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetHolder =
        PresetHolder(LayoutInflater.from(parent.context).inflate(R.layout.fluid_preset_item, parent, false))

    override fun onBindViewHolder(holder: PresetHolder, position: Int) {
        val preset = items[position]
        holder.image.setImageResource(preset.imageRes)
        holder.name.text = preset.name
        // With clickHandler null the tap does nothing; a recycled holder gets a new listener for
        // its new preset on every bind.
        holder.itemView.setOnClickListener { clickHandler?.invoke(preset) }
    }
}
