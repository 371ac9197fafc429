package compat

import android.app.WallpaperManager
import java.io.InputStream

/** WallpaperManager.setStream with the home/lock flags (API 24+). */
object WallpaperCompat {
    @JvmStatic
    fun setStream(manager: WallpaperManager, stream: InputStream, flags: Int): Int =
        manager.setStream(stream, null, true, flags)
}
