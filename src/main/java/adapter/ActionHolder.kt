package adapter

/** Something the pager refreshes when its scroll state changes (PageChangeDispatcher kind 1). */
interface ActionHolder {
    fun update(force: Boolean)
}
