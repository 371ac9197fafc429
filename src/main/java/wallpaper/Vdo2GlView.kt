package wallpaper

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.SurfaceHolder

class Vdo2GlView(val engine: Vdo2Engine, context: Context) :
    GLSurfaceView(context) {

    init {
        engine.surfaceHolder.addCallback(this)
    }

    /**
     * Makes the protected detach hook callable so the engine can stop this view.
     */
    fun detach() {
        super.onDetachedFromWindow()
        engine.surfaceHolder.removeCallback(this)
    }

    /**
     * Renders onto the wallpaper engine's surface instead of a window's.
     * GLSurfaceView's constructor asks for the holder before the engine is set: the view's own holder
     * serves then, and init hands the view to the engine's holder, whose surface events drive GL.
     */
    override fun getHolder(): SurfaceHolder {
        return (engine as Vdo2Engine?)?.surfaceHolder ?: super.getHolder()
    }
}
