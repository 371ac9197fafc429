package androidx.lifecycle

/** ViewModel. */
typealias a_2 = ViewModel
