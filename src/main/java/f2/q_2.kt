package f2

typealias q_2 = androidx.webkit.internal.WebMessagePortImpl
