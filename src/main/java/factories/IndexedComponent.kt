package factories

/** A component made by a provider, told apart by its index. */
class IndexedComponent(@JvmField val index: Int)
