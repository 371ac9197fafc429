package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>
