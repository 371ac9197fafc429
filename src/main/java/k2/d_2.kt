package k2

import android.content.Context
import app.album.dao.WallpaperRepository
import coil.disk.DiskCache
import coil.memory.MemoryCache

/** Makes one of an image loader's caches on first use: kind 0 the memory cache, else the disk cache. */
class d_2(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val context = (owner as WallpaperRepository).database as Context
        return if (kind == 0) {
            MemoryCache.Builder(context).build()
        } else {
            DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
        }
    }
}
