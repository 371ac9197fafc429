package app.fluid

import android.view.MotionEvent
import com.magicfluids.MotionEventWrapper
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Touches on their way from the UI thread to the GL thread: the view adds them to pending, the
 * renderer drains pending each frame and hands the used wrappers back through processed.
 */
object TouchQueue {

    @JvmField
    val pending = ConcurrentLinkedQueue<MotionEventWrapper>()

    @JvmField
    val processed = ConcurrentLinkedQueue<MotionEventWrapper>()

    /** Queues every pointer of event (a used wrapper is taken again when there is one). */
    @JvmStatic
    fun add(event: MotionEvent) {
        for (i in 0 until event.pointerCount) {
            val wrapper = processed.poll() ?: MotionEventWrapper()
            wrapper.set(event, i)
            pending.add(wrapper)
        }
    }
}
