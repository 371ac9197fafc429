package k2

import android.content.Context
import coil.request.DefaultRequestOptions
import z2.j

/**
 * coil's RealImageLoader (internal there) as the merged code builds it: context, default request
 * options, lazily made memory cache, disk cache and HTTP client, components and options.
 */
class l_2(
    @JvmField val context: Context,
    @JvmField val defaults: DefaultRequestOptions,
    @JvmField val memoryCacheLazy: Lazy<Any?>,
    @JvmField val diskCacheLazy: Lazy<Any?>,
    @JvmField val callFactoryLazy: Lazy<Any?>,
    @JvmField val components: b_2,
    @JvmField val options: j,
)
