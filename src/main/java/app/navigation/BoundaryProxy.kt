package app.navigation

typealias BoundaryProxy = navigation.BoundaryProxy
