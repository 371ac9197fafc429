package ui.language

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBinding

/** A language row; onItemClick receives the row's language when it is tapped. */
class ViewHolder(val binding: ItemBinding, val onItemClick: ((LanguageModel) -> Unit)?) :
    RecyclerView.ViewHolder(binding.root)
