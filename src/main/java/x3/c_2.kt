package x3

typealias c_2 = com.google.android.datatransport.Priority
