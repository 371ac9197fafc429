package F4

typealias e_2 = com.google.firebase.components.ComponentFactory<Any>
