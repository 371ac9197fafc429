package app.util

typealias BoundaryProxy = navigation.BoundaryProxy
