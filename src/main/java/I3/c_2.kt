package I3

typealias c_2 = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
