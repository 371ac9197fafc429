/*
 * Runs one of several preview-screen actions, chosen by kind, each time it is invoked, working
 * through the owner activity and its _model. Kind 3 sets the wallpaper. A video wallpaper is
 * stored on the shared wallpaper setter and a live wallpaper service is requested. An image is set
 * at once before Android N, or otherwise through a WallpaperOwnSetDialog whose selection goes to
 * PreviewStateCallback kind 1. Kinds 0, 1 and 2 retry the load, show the loaded state and go back,
 * and any other kind logs a back event.
 */
package app.preview

import android.os.Build
import android.util.Log
import android.widget.Toast
import app.AppContext
import app.ads.AdRevenueTracker
import app.common.CommonUtils
import app.dialogs.WallpaperOwnSetDialog
import app.provider.ViewFinder
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.WallpaperSetter
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdo2Service
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdoService

class PreviewActionCallback(
    val owner: PreviewAct,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                AnalyticsLogger.logEvent(AppContext.context(), "WP_LOADED_FAIL_TRY")
                owner._model.loadWall(owner, owner.wallpaperSource)
            }

            1 -> {
                owner.changeToLoaded()
            }

            2 -> {
                owner.onBackPressed()
            }

            3 -> {
                // Both flags are written before the null check, so they change even when there is
                // no wallpaper to set.
                owner.firstLaunch = false
                owner.fromPreview = true

                val wall = owner._model.wallpaper

                if (wall == null) {
                    return
                }

                if (CommonUtils.isVideo(wall)) {
                    val info = owner._model.wallpaper
                    if (info != null) {
                        val setter = ViewFinder.wallpaperSetter()
                        Log.d("WallCore", "startVdoWallSet: " + info.videoName)
                        // config is assigned before either service start is requested.
                        setter.config = info
                        try {
                            // Switch to the other service when the first one is already running
                            if (setter.wallpaperService is WallVdoService) {
                                Log.d("WallCore", "start Two")
                                WallpaperSetter.setLiveWallpaper(owner, WallVdo2Service::class.java.name)
                            } else {
                                WallpaperSetter.setLiveWallpaper(owner, WallVdoService::class.java.name)
                            }
                        } catch (e: Exception) {
                            // A failure to start either service is only printed, and config stays
                            // assigned.
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Below API 24 the image is set with index 0 and no dialog is shown. The
                    // dialog path passes its selected index to startImageWallSet instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        owner._model.startImageWallSet(0, owner)
                        AdRevenueTracker.instance().onWallpaperSet()
                        Toast.makeText(owner, R.string.set_wallpaper_done, Toast.LENGTH_SHORT).show()
                    } else {
                        AnalyticsLogger.logEvent(AppContext.context(), "WP_OWN_SET_POP")

                        val dialog = WallpaperOwnSetDialog()
                        dialog.onSelected = PreviewStateCallback(owner, 1)

                        val manager = owner.supportFragmentManager
                        runCatching {
                            // The dialog is created anew on every invoke, so isAdded is false here
                            // and show runs. runCatching discards any exception from show, such as
                            // one thrown after the activity state is saved.
                            if (!dialog.isAdded) {
                                dialog.show(manager, "RatingDialog")
                            }
                        }
                    }
                }
            }

            else -> owner.logBackEvent()
        }
    }
}
