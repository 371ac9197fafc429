package d2

typealias f_2 = app.tracker.TrackerHolder<app.network.NetworkState>
