package container

typealias AdCallback = com.google.firebase.components.ComponentContainer
