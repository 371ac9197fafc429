package c2

typealias f_2 = app.event.NetworkMeteredController
