package androidx.recyclerview.widget

/** RecyclerView.ViewHolder. */
typealias p0_2 = RecyclerView.ViewHolder
