package E2

typealias a_2 = com.google.firebase.components.ComponentContainer
