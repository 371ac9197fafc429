package util

import ads.AdManager
import android.graphics.Bitmap
import com.google.android.gms.ads.AdError

/** Hands on to the one AdManager. */
object AdLoaderProvider {
    @JvmStatic fun get(): AdManager = AdManager.getInstance()
    @JvmStatic fun getAdManager(): AdManager = AdManager.getInstance()
    @JvmStatic fun adManager(): AdManager = AdManager.getInstance()
    @JvmStatic fun getInstance(): AdManager = AdManager.getInstance()

    /** Bytes the bitmap holds, charged to the memory cache. */
    @JvmStatic fun allocationByteCountCompat(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** Error of the Mintegral mediation adapter. */
    @JvmStatic fun createAdapterError(code: Int, message: String?): AdError =
        AdError(code, message ?: "", "com.google.ads.mediation.mintegral")
}
