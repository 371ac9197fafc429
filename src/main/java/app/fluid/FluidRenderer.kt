/*
 * Drives a native fluid simulation from the GL thread. Each frame it drains queued touch events
 * from TouchQueue into a preallocated buffer and forwards them to NativeInterface. It then calls
 * updateApp with the orientation sensor's pitch, roll and rotation. The surface callbacks pass the
 * window size and the detected half-float GPU extensions to the same native side. Frame times are
 * summed in windows of 25 frames.
 */
package app.fluid

import android.app.Activity
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import app.common.EventBuffer
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.magicfluids.MotionEventWrapper
import com.magicfluids.NativeInterface
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class FluidRenderer(
    val hostActivity: Activity?,
    val activity: Activity?,
    val nativeInterface: NativeInterface,
    val orientationSensor: OrientationSensor
) : GLSurfaceView.Renderer {

    /**
     * 1024 MotionEventWrapper slots are created once and refilled with set() every frame, so
     * draining allocates nothing; count says how many slots hold this frame's events.
     */
    val motionEventQueue = EventBuffer(6, false).apply {
        val initSize = 1024
        events = Array(initSize) { MotionEventWrapper() }
        count = 0
    }

    var frameCount = 0
    var totalFrameTimeNs = 0L
    var lastFrameTimeNs = 0L
    var maxFrameTimeNs = 0L

    override fun onDrawFrame(gl: GL10) {
        val currentTimeNs = System.nanoTime()
        val frameTimeNs = currentTimeNs - lastFrameTimeNs
        totalFrameTimeNs += frameTimeNs
        frameCount++

        if (frameTimeNs > maxFrameTimeNs) {
            maxFrameTimeNs = frameTimeNs
        }
        lastFrameTimeNs = currentTimeNs

        val isWallpaperActivity = activity is WallpaperActivity
        // After 25 frames the totals reset; for example, 25 frames summing to 500,000,000 ns give
        // an average of 20 ms.
        if (frameCount == 25) {
            if (isWallpaperActivity) {
                // Average and maximum frame time in milliseconds
                val frameStats = "${totalFrameTimeNs / 25.0f / 1e6f} Max: ${maxFrameTimeNs / 1e6f}"
            }
            totalFrameTimeNs = 0L
            frameCount = 0
            maxFrameTimeNs = 0L
        }

        TouchQueue.let { h ->
            val queue = motionEventQueue
            queue.count = 0
            @Suppress("UNCHECKED_CAST")
            val events = queue.events as Array<MotionEventWrapper>

            // Caps the drain at the buffer's length, so in a burst of more than 1024 events the
            // rest stay pending for later frames.
            val size = minOf(h.pending.size, events.size)
            while (queue.count < size) {
                h.pending.poll()?.let { event ->
                    events[queue.count++].set(event)
                    // Each copied event moves from pending to processed, so the original object is
                    // not read again here.
                    h.processed.add(event)
                }
            }

            for (i in 0 until queue.count) {
                // The first 32 events always pass; after that, ACTION_MOVE events are dropped, so
                // a frame of 40 moves forwards only 32 of them.
                if (i < 32 || events[i].Type != android.view.MotionEvent.ACTION_MOVE) {
                    nativeInterface.onMotionEvent(events[i])
                }
            }
        }

        if (isWallpaperActivity) {
        }

        val os = orientationSensor
        nativeInterface.updateApp(false, false, os.pitch, os.roll, os.rotation)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        nativeInterface.windowChanged(width, height)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES20.glGetString(GLES20.GL_EXTENSIONS)
        // The extension string must be non-null here. Half-float textures count only when both the
        // plain and the linear-filtering extensions are listed.
        var exts = GLES20.glGetString(GLES20.GL_EXTENSIONS)!!

        val halfFloat = exts.contains("GL_OES_texture_half_float") &&
                exts.contains("GL_OES_texture_half_float_linear")

        val halfFloatColBuff = exts.contains("GL_EXT_color_buffer_half_float")

        nativeInterface.setAvailableGPUExtensions(halfFloat, halfFloatColBuff)

        // With no activity, the extensions are still reported, but onGLContextRestarted is
        // skipped.
        if (activity == null) {

            return
        }

        nativeInterface.onGLContextRestarted()
    }
}
