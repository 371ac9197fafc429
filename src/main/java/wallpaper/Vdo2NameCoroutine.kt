/*
 * Saves the wallpaper's preview file name to the data store through a WallNameWriter, then logs
 * the value read back under KEY_WALL_NAME. Vdo2Engine launches it on Dispatchers.IO for
 * non-preview engines.
 */
package wallpaper

import android.util.Log
import app.wallpaper.WallpaperEntity
import app.wallpaper2.PrefsHelper
import app.wallpaper2.WallNameWriter
import utils.ViewFinder
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdo2Service

suspend fun vdo2NameCoroutine(service: WallVdo2Service,wall: WallpaperEntity){
    Log.d(service.tag, "2 saveStringData : " + wall.previewFileName)

    ViewFinder.edit(PrefsHelper.dataStore(service.baseContext), WallNameWriter(wall.previewFileName, null))

    // The value is read back after the edit call returns; an empty string is logged when nothing
    // is stored under that key.
    Log.d(service.tag, "2 getStringData : " + PrefsHelper.getStringData(service.baseContext, "KEY_WALL_NAME", ""))

}
