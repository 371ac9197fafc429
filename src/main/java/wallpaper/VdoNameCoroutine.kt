/*
 * Does the same steps as the Vdo2 variant but takes a WallVdoService. It writes
 * wall.previewFileName into the data store through WallNameWriter, then logs the KEY_WALL_NAME
 * value read back from the service's base context.
 */
package wallpaper

import android.util.Log
import app.wallpaper.WallpaperEntity
import app.wallpaper2.PrefsHelper
import app.wallpaper2.WallNameWriter
import utils.ViewFinder
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdoService

suspend fun vdoNameCoroutine(service: WallVdoService, wall: WallpaperEntity) {
    Log.d(service.tag, "2 saveStringData : " + wall.previewFileName)

    ViewFinder.edit(PrefsHelper.dataStore(service.baseContext),
        WallNameWriter(wall.previewFileName, null)
    )

    // The empty-string default is what appears in the log when no value exists under that key.
    Log.d(
        service.tag,
        "2 getStringData : " + PrefsHelper.getStringData(
            service.baseContext,
            "KEY_WALL_NAME",
            ""
        )
    )
}
