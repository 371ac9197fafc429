package main

import android.app.WallpaperManager
import android.graphics.Rect
import java.io.InputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test shadow for WallpaperManager: Robolectric 4.18's own shadow names API 36 classes
 * (WallpaperDescription) that the API 35 android-all lacks, so it can't load here. Records the
 * flags of each setStream.
 */
@Implements(WallpaperManager::class)
class WallpaperManagerStandIn {
    @Implementation
    fun setStream(data: InputStream, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        data.readBytes()
        sets.add(which)
        return sets.size
    }

    companion object {
        @JvmField
        val sets = mutableListOf<Int>()
    }
}
