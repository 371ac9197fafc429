package app.api

typealias ApiServiceHolder = network.ApiServiceHolder
