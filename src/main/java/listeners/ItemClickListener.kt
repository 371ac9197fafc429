package listeners

import android.view.View
import ui.language.LanguageModel
import ui.language.ViewHolder

/** A language row's click: hands the row's language to the holder's onItemClick. Mode is unused. */
class ItemClickListener(private val mode: Int, private val holder: ViewHolder, private val model: LanguageModel) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        holder.onItemClick?.invoke(model)
    }
}
