/*
 * Plays a local video file as a live wallpaper, drawn through OpenGL onto the engine's own
 * surface. When the surface is created, the engine rebuilds the GL view, picks a GLES 3 or GLES 2
 * context and sizes the renderer to the surface frame. It then builds a player for the configured
 * video and hands that player to the renderer. Visibility changes toggle the same player and GL
 * view, and surface or engine destruction stops playback. Most callbacks catch any Throwable and
 * discard it, so a failure leaves the engine without a player or view instead of ending the
 * service.
 */
package wallpaper

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.SurfaceHolder
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdo2Service
import java.io.File
import app.AppContext
import app.preview.PreviewPlayerListener
import app.wallpaper2.AnalyticsLogger
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import utils.ViewFinder
import com.google.common.collect.ImmutableList
import z0.A_2
import z0.o_2
import androidx.media3.common.MediaItem

class Vdo2Engine(val service: WallVdo2Service, val context: Context) :
    EngineBase(service) {

    /**
     * Only recreateGlView sets this. On a device reporting below GLES 2 it stays null, and the
     * later `!!` uses throw inside the catch blocks.
     */
    var renderer: VideoRenderer? = null

    /**
     * startPlayback replaces this and stopPlayback clears it; visibility changes only make calls
     * on it.
     */
    var player: A_2? = null

    var glView: Vdo2GlView? = null

    /** The video's size, swapped for rotation (set by PreviewPlayerListener). */
    var width = 0
    var height = 0



    /**
     * Any existing view is detached first, so it leaves the holder's callback list before the new
     * view registers itself in its init.
     */
    fun recreateGlView() {
        try {

            if (glView != null) {
                glView!!.detach()
                glView = null
            }

            glView = Vdo2GlView(this, context)

            // This exception is caught by the enclosing catch, which leaves glView built but with
            // no renderer set.
            val am = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                ?: throw RuntimeException("Cannot get ActivityManager")
            // reqGlEsVersion keeps the major version in its upper 16 bits, so a device reporting
            // 0x30002 (3.2) gets a version-3 context.
            val configInfo = am.deviceConfigurationInfo

            if (configInfo.reqGlEsVersion >= 0x30000) {
                // Request an OpenGL ES 3.0 compatible context.
                glView!!.setEGLContextClientVersion(3)
                renderer = VideoRenderer(context)
            } else if (configInfo.reqGlEsVersion >= 0x20000) {
                // Request an OpenGL ES 2.0 compatible context.
                glView!!.setEGLContextClientVersion(2)
                renderer = VideoRenderer(context)
            }
            // This keeps the EGL context across the onPause that onVisibilityChanged issues when
            // the wallpaper is hidden, where the device allows it.
            glView!!.setPreserveEGLContextOnPause(true)
            glView!!.setRenderer(renderer)
            glView!!.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }


    init {
        setTouchEventsEnabled(false)
    }


    /**
     * This needs renderer to be set already, because of renderer!! below, so recreateGlView must
     * run first; onSurfaceCreated keeps that order.
     */
    fun startPlayback() {
        try {
        // The old player is released before a replacement is built.
        if (player != null) {
            stopPlayback()
        }

        player = o_2(service.applicationContext).a()

        player!!.U(2)

        val wallpaper = ViewFinder.wallpaperSetter().config
        if (wallpaper != null) {
            val result = File(b_2.w(service.baseContext) + "/" + wallpaper.videoName)
            // If the file is missing, the new player gets no media and is not given to the
            // renderer, but the preview and name steps below still run.
            if (result.exists()) {
                val source =
                    MediaItem.fromUri(Uri.fromFile(result))
                val sources = ImmutableList.of(source)
                player!!.e0()
                player!!.R(player!!.q(sources), true)
                // Per the field comment, this listener fills in width and height.
                player!!.o.a(
                    PreviewPlayerListener(this, 1)
                )

                renderer!!.setPlayer(player!!)
                player!!.T(true)
                player!!.N()
            }
            // Preview engines only log and record an analytics event. A set wallpaper registers
            // the service with the setter and saves its name off the main thread.
            if (isPreview) {
                Log.d(
                    service.tag,
                    "2 preview : " + wallpaper.previewFileName
                )
                AnalyticsLogger.logEvent(AppContext.get(), "WP_SET_POP")

            } else {
                ViewFinder.wallpaperSetter().wallpaperService = service
                ViewFinder.wallpaperSetter().scope.launch(Dispatchers.IO){vdo2NameCoroutine(service,wallpaper)
                }
            }
        }
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }

    /**
     * The player is cleared only after both calls succeed, so a repeat call does nothing. If
     * either call throws, the player is kept.
     */
    fun stopPlayback() {
        try {
            if (player != null) {
                player!!.T(false)
                player!!.X()
                player = null
            }
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
    }

    override fun onOffsetsChanged(xOffset: Float, yOffset: Float, xOffsetStep: Float, yOffsetStep: Float, xPixelOffset: Int, yPixelOffset: Int) {
        try {
            super.onOffsetsChanged(
                xOffset,
                yOffset,
                xOffsetStep,
                yOffsetStep,
                xPixelOffset,
                yPixelOffset
            )
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }

    /**
     * This resizes the renderer whenever the surface dimensions change after creation.
     */
    override fun onSurfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        try {
            super.onSurfaceChanged(surfaceHolder, format, width, height)
            renderer!!.setSize(width, height)
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }

    override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
        try {
            super.onSurfaceCreated(surfaceHolder)
            // The GL view is recreated each time the surface is created and detached when it is destroyed.
            recreateGlView()

            // The surface frame gives the renderer an initial size before any onSurfaceChanged
            // arrives.
            val width = surfaceHolder.surfaceFrame.width()
            val height = surfaceHolder.surfaceFrame.height()
            renderer!!.setSize(width, height)

            startPlayback()
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        try {
            super.onSurfaceDestroyed(holder)
            if (isPreview) {
                AnalyticsLogger.logEvent(AppContext.get(), "WP_SET_CLOSE")
            }

            stopPlayback()
            // The view is detached here, and recreateGlView builds a new one on the next surface
            // creation.
            glView!!.detach()
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released with the engine.
        stopPlayback()
    }

    /**
     * Without a renderer, no GL view setup finished, so visibility changes are ignored.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        try {
            super.onVisibilityChanged(visible)
            if (renderer != null) {
                // The GL view resumes before the player plays and pauses only after the player
                // pauses; the same player is kept across visibility changes.
                if (visible) {
                    glView!!.onResume()
                    player?.T(true)
                } else {
                    player?.T(false)
                    glView!!.onPause()
                }
            }
        }catch (e :Throwable){Result.failure<Unit>(e)}
    }
}
