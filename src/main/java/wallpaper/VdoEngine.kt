package wallpaper

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.SurfaceHolder
import app.AppContext
import app.preview.PreviewPlayerListener
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdoService
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import utils.ViewFinder
import z0.A_2
import z0.o_2
import androidx.media3.common.MediaItem

/**
 * The engine of WallVdoService (the twin of Vdo2Engine, which WallVdo2Service runs; the two
 * alternate so that setting a new video rebinds the wallpaper): plays the configured video through
 * the GL renderer onto the wallpaper surface, muted and looping.
 */
class VdoEngine(val service: WallVdoService, val context: Context) : EngineBase(service) {
    var renderer: VideoRenderer? = null
    var player: A_2? = null
    var glView: VdoGlView? = null

    init {
        setTouchEventsEnabled(false)
    }

    private fun recreateGlView() {
        glView?.detach()
        val view = VdoGlView(this, context)
        glView = view
        val am = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // GL ES 2.0 at least; without it no renderer (and no video) is set up.
        if (am.deviceConfigurationInfo.reqGlEsVersion < 0x20000) return
        view.setEGLContextClientVersion(if (am.deviceConfigurationInfo.reqGlEsVersion >= 0x30000) 3 else 2)
        val newRenderer = VideoRenderer(context)
        renderer = newRenderer
        view.setPreserveEGLContextOnPause(true)
        view.setRenderer(newRenderer)
        view.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
    }

    private fun startPlayback() {
        stopPlayback()
        val wallpaper = ViewFinder.wallpaperSetter().config ?: return
        val file = File(b_2.w(service.baseContext) + wallpaper.videoName)
        val current = renderer
        if (file.exists() && current != null) {
            val newPlayer = o_2(service.applicationContext).a()
            player = newPlayer
            newPlayer.U(2)
            newPlayer.R(listOf(MediaItem.fromUri(Uri.fromFile(file))), true)
            newPlayer.o.a(PreviewPlayerListener(this, 2))
            current.setPlayer(newPlayer)
            newPlayer.T(true)
            newPlayer.N()
        }
        if (isPreview) {
            Log.d(service.tag, "preview : " + wallpaper.previewFileName)
            AnalyticsLogger.logEvent(AppContext.get(), "WP_SET_POP")
        } else {
            ViewFinder.wallpaperSetter().wallpaperService = service
            ViewFinder.wallpaperSetter().scope.launch(Dispatchers.IO) { vdoNameCoroutine(service, wallpaper) }
        }
    }

    /** Releases the player (before a replacement is built, when the surface goes, with the engine). */
    private fun stopPlayback() {
        player?.X()
        player = null
    }

    override fun onSurfaceCreated(holder: SurfaceHolder) {
        super.onSurfaceCreated(holder)
        runCatching {
            recreateGlView()
            renderer?.setSize(holder.surfaceFrame.width(), holder.surfaceFrame.height())
            startPlayback()
        }
    }

    override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        super.onSurfaceChanged(holder, format, width, height)
        renderer?.setSize(width, height)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (renderer == null) return
        // Pauses and resumes the one player; a new one is built only with a new surface.
        runCatching {
            if (visible) {
                glView?.onResume()
                player?.T(true)
            } else {
                player?.T(false)
                glView?.onPause()
            }
        }
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        if (isPreview) AnalyticsLogger.logEvent(AppContext.get(), "WP_SET_CLOSE")
        stopPlayback()
        glView?.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayback()
    }
}
