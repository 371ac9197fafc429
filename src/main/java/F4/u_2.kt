package F4

typealias u_2<T> = com.google.firebase.components.Qualified<T>
