package k2

/** coil's ComponentRegistry as built by the merged code: interceptors, mappers, keyers, fetchers, decoders. */
class b_2(
    @JvmField val interceptors: List<Any?>,
    @JvmField val mappers: List<Any?>,
    @JvmField val keyers: List<Any?>,
    @JvmField val fetcherFactories: List<Any?>,
    @JvmField val decoderFactories: List<Any?>,
)
