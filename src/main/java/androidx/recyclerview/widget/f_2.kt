package androidx.recyclerview.widget

/** AsyncListDiffer under the short names the adapters use: f the list, d the listeners, b submitList. */
class f_2<T>(callback: ListUpdateCallback, config: J2.d_2) : AsyncListDiffer<T>(callback, config.config<T>()) {
    val f: List<T> get() = currentList

    /** Adding a listener registers it on the differ. */
    val d: MutableList<Any> = object : java.util.AbstractList<Any>() {
        private val added = ArrayList<Any>()
        override val size: Int get() = added.size
        override fun get(index: Int) = added[index]

        @Suppress("UNCHECKED_CAST")
        override fun add(index: Int, element: Any) {
            added.add(index, element)
            addListListener(element as AsyncListDiffer.ListListener<T>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun b(list: List<*>?, commitCallback: Runnable?) = submitList(list as List<T>?, commitCallback)
}
