package wallpaper

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.SurfaceHolder

class VdoGlView(val engine: VdoEngine, context: Context) : GLSurfaceView(context) {

    init {
        engine.surfaceHolder.addCallback(this)
    }

    /**
     * Makes the protected detach hook callable by the owning engine.
     */
    fun detach() {
        onDetachedFromWindow()
        engine.surfaceHolder.removeCallback(this)
    }

    /**
     * Renders onto the engine's surface instead of a window's.
     * GLSurfaceView's constructor asks for the holder before the engine is set: the view's own holder
     * serves then, and init hands the view to the engine's holder, whose surface events drive GL.
     */
    override fun getHolder(): SurfaceHolder {
        return (engine as VdoEngine?)?.surfaceHolder ?: super.getHolder()
    }

}
