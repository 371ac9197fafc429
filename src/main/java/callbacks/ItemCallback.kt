package callbacks

/** A callback given one item (a view, a list item). */
typealias ItemCallback = (Any?) -> Unit
