package components

typealias RegisteredComponent<T> = com.google.firebase.components.Component<T>
