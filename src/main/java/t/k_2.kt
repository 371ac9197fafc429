package t

typealias k_2<K, V> = androidx.collection.SimpleArrayMap<K, V>
