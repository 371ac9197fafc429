package app.store

typealias ImageLoader = app.image.ImageLoader
