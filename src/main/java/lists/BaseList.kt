package lists

typealias BaseList = kotlin.collections.AbstractList<Any>
