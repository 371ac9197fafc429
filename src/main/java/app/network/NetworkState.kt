package app.network

typealias NetworkState = androidx.work.impl.constraints.NetworkState
