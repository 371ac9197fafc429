package app.guide2

import androidx.recyclerview.widget.RecyclerView
import app.binding.AdCallback

class GuideViewHolder(val binding: AdCallback) : RecyclerView.ViewHolder(binding.root)
