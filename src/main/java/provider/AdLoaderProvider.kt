package provider

typealias AdLoaderProvider = util.AdLoaderProvider
