package c2

typealias e_2 = app.event.NetworkNotRoamingController
