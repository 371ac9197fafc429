/*
 * Builds the rendering pipeline for the live preview of WallpaperLiveViewActivity and stores each
 * piece on the activity. setUp chooses EGL context preservation from total device memory and
 * assigns the GLSurfaceView. It then creates a NativeInterface holding the app assets and an
 * OrientationSensor. Finally it builds a FluidRenderer from those and sets it on the view before
 * starting the native side with Config.Current.
 */
package app.wallpaper.listeners

import android.app.ActivityManager
import android.content.Context
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import bindings.WallpaperLiveViewBinding
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.magicfluids.Config
import com.magicfluids.NativeInterface

class WallpaperSurfaceSetup(private val activity: WallpaperLiveViewActivity) {

    fun setUp() {
        val binding = this.activity.getBinding() as WallpaperLiveViewBinding

        // Creates a MemoryInfo object and gets the system's current memory info
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // totalMem is in bytes, so dividing by 1048576 gives MiB. A device reporting 4294967296
        // bytes gives 4096, which is above 3000, so its context is kept; 2147483648 bytes gives
        // 2048, so it is not.
        activityManager.getMemoryInfo(memoryInfo)

        // Keep the EGL context on pause only with more than 3000 MB of total memory
        val scalarIssue = memoryInfo.totalMem / 1048576L > 3000L

        // Setup the GLSurface View
        binding.surfaceView.preserveEGLContextOnPause =
            scalarIssue
        this.activity.glSurfaceView =
            (this.activity.getBinding() as WallpaperLiveViewBinding).surfaceView

        // Native and Orientation Sensors
        this.activity.nativeInterface = NativeInterface().apply {
            setAssetManager(this@WallpaperSurfaceSetup.activity.assets)
        }
        this.activity.orientationSensor =
            OrientationSensor(
                this.activity.getApplication(),
                this.activity
            )

        // -------------------------- Renderer Config ----------------------------------
        val glSurfaceView = this.activity.glSurfaceView
        if (glSurfaceView != null) {
            // GLSurfaceView needs the client version set before setRenderer; version 2 requests an
            // OpenGL ES 2 context.
            glSurfaceView.setEGLContextClientVersion(2)
        }

        val glSurfaceView2 = this.activity.glSurfaceView
        // The renderer needs nativeInterface, so that field must be assigned first; the !! throws
        // if it is null.
        FluidRenderer(
            activity,
            activity,
            activity.nativeInterface!!,
            activity.orientationSensor
        ).also { activity.fluidRenderer = it }.also { glSurfaceView2!!.setRenderer(it) }

        // Native onCreate runs only after the renderer is attached, and updateConfig follows it,
        // so the native side starts from Config.Current.
        this.activity.nativeInterface?.onCreate(300, 200, false)
        this.activity.nativeInterface?.updateConfig(Config.Current)
        // -------------------------- End Renderer Config ----------------------------------

    }
}
