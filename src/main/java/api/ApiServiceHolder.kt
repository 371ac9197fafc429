package api

typealias ApiServiceHolder = network.ApiServiceHolder
