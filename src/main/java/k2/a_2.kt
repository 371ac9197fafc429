package k2

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

/** Coil's app image loader under its short name: a(ctx) gives a loader whose b(request) enqueues. */
object a_2 {
    @JvmStatic
    fun a(context: Context): Loader = Loader(Coil.imageLoader(context))

    class Loader(@JvmField val loader: ImageLoader) {
        fun b(request: ImageRequest) = loader.enqueue(request)
    }
}
