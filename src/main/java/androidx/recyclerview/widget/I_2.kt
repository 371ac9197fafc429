package androidx.recyclerview.widget

/** The list listener an adapter registers on its differ (as ListAdapter does); changes reach it through notify calls already. */
class I_2(private val adapter: RecyclerView.Adapter<*>) : AsyncListDiffer.ListListener<Any?> {
    override fun onCurrentListChanged(previousList: MutableList<Any?>, currentList: MutableList<Any?>) {}
}
