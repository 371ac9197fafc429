package androidx.lifecycle

typealias s_2 = Lifecycle
