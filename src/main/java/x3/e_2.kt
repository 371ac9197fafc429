package x3

typealias e_2 = com.google.android.datatransport.TransportFactory
