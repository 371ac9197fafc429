package H3

typealias d_2 = com.google.android.datatransport.runtime.scheduling.persistence.EventStore
