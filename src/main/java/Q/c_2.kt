package Q

typealias c_2<T> = androidx.core.util.Pools.SimplePool<T>
