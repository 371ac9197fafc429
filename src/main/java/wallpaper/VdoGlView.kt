package wallpaper

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.SurfaceHolder

class VdoGlView(val engine: Loading, context: Context) : GLSurfaceView(context) {

    /**
     * Makes the protected detach hook callable by the owning engine.
     */
    fun detach() {
        onDetachedFromWindow()
    }

    /**
     * Renders onto the engine's surface instead of a window's.
     */
    override fun getHolder(): SurfaceHolder {
        return engine.surfaceHolder
    }

}
