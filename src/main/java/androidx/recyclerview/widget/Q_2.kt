package androidx.recyclerview.widget

/** RecyclerView.Adapter. */
typealias Q_2<VH> = RecyclerView.Adapter<VH>
