package loader

typealias ImageLoader = app.image.ImageLoader
