package helpers

typealias AdLoaderProvider = util.AdLoaderProvider
