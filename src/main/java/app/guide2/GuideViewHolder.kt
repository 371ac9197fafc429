/*
 * Holds a guide item's binding for a RecyclerView row.
 */
package app.guide2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGuideBinding

class GuideViewHolder(val binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root)
