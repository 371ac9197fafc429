package z2

/** coil's ImageLoaderOptions (internal there): the loader's switches, left at their defaults. */
class j {
    @JvmField
    var addLastModifiedToFileCacheKey = true

    @JvmField
    var networkObserverEnabled = true

    @JvmField
    var respectCacheHeaders = true
}
