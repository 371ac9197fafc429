package utils

typealias AdManagerProvider = util.AdLoaderProvider
