package providers

typealias ValueProvider = P6.a_2
