/*
 * Drives the fluid editor's GL renderer by hand under Robolectric and checks what the activity's
 * native interface object records. A touch enters either through the GL view or straight into
 * TouchQueue. The test then calls onSurfaceChanged and onDrawFrame itself, passing a GL10 proxy.
 * Order matters: touches queued before onDrawFrame are drained on that frame, and config changes
 * reach the native side only when updateNativeConfig runs.
 */
package fluid

import android.os.SystemClock
import android.view.MotionEvent
import app.fluid.TouchQueue
import com.magicfluids.Config
import com.magicfluids.ConfigID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
class FluidRendererTest {

    /** J20: a touch on the fluid view reaches the renderer stand-in on the next frame. */
    @Test
    fun touchesAndConfigReachTheRendererStandIn() {
        val activity = openEditor().get()
        val renderer = activity.fluidRenderer!!
        val native = activity.nativeInterface!!
        assertTrue(renderer.activity === activity)

        val t = SystemClock.uptimeMillis()
        activity.glSurfaceView!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40f, 60f, 0))
        // A dynamic proxy whose handler returns null for every GL10 call lets the renderer run
        // without a real GL context.
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        renderer.onSurfaceChanged(gl, 300, 200)
        renderer.onDrawFrame(gl)
        assertEquals(1, native.motionEventCount)
        assertEquals(40f, native.touchX, 0f)
        assertEquals(60f, native.touchY, 0f)
        assertEquals(300, native.width)
        assertTrue(TouchQueue.pending.isEmpty())

        Config.Current.getIntVal(ConfigID.COLOR_OPTION).Value = 4
        activity.updateNativeConfig()
        assertEquals(Config.Current.getInt(ConfigID.MULTI_COLOR1), native.fluidColor())
    }

    /** J20: more pending touches than the renderer's 1024 wrappers: the rest wait for the next frame. */
    @Test
    fun touchesPastTheWrappersWaitForTheNextFrame() {
        val renderer = openEditor().get().fluidRenderer!!
        // TouchQueue.pending is shared static state that earlier tests may have filled, so it is
        // emptied first for the leftover count to hold.
        TouchQueue.pending.clear()
        val t = SystemClock.uptimeMillis()
        repeat(1100) { TouchQueue.add(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40f, 60f, 0)) }
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        renderer.onDrawFrame(gl)
        // 1100 queued minus the 1024 handled in one frame leaves 76, and the second frame drains
        // those.
        assertEquals(76, TouchQueue.pending.size)
        renderer.onDrawFrame(gl)
        assertTrue(TouchQueue.pending.isEmpty())
    }
}
