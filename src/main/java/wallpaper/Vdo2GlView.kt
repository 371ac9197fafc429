package wallpaper

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.SurfaceHolder

class Vdo2GlView(val engine: Vdo2Engine, context: Context) :
    GLSurfaceView(context) {

    /**
     * Makes the protected detach hook callable so the engine can stop this view.
     */
    fun detach() {
        super.onDetachedFromWindow()
    }

    /**
     * Renders onto the wallpaper engine's surface instead of a window's.
     */
    override fun getHolder(): SurfaceHolder {
        return engine.surfaceHolder
    }
}
