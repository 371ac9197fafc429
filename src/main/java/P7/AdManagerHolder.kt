package P7

typealias AdManagerHolder = util.AdLoaderProvider
