package app.provider

typealias AdLoaderProvider = util.AdLoaderProvider
