/*
 * Draws the frames a player decodes onto the GL surface. setPlayer and onSurfaceCreated may come
 * in either order; each calls attachSurface, which hands the player a Surface only once the
 * SurfaceTexture exists and the player is an ExoPlayerAdapter. onFrameAvailable, on the texture's
 * callback thread, only raises a flag; onDrawFrame on the GL thread then latches the newest frame
 * and its texture transform. setSize and resize both feed updateCrop, whose scale matrix the
 * vertex shader applies to the quad.
 */
package wallpaper

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import z0.A_2
import z0.ExoPlayerAdapter

/**
 * The video live wallpaper's GL renderer: the player decodes into an external (OES) texture that
 * is drawn over the whole surface, centre-cropped to the surface's aspect ratio.
 */
class VideoRenderer(private val context: Context) : GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private var player: A_2? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var program = 0
    private var textureId = 0
    private val texMatrix = FloatArray(16)
    /**
     * Starting as identity means a frame drawn before both sizes are known fills the surface
     * unscaled.
     */
    private val mvpMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Set on the thread that delivers SurfaceTexture frame callbacks and read on the GL thread, so
     * writes must be visible across them.
     */
    @Volatile
    private var frameAvailable = false

    /**
     * Four vertices of x, y, s, t each, a 16-byte stride; the buffer is direct and native-ordered
     * because GL reads it from native memory.
     */
    private val vertices: FloatBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
        put(floatArrayOf(-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f)).position(0)
    }

    /** The player whose video this renderer draws; it gets the texture's surface once GL is up. */
    fun setPlayer(player: A_2) {
        this.player = player
        attachSurface()
    }

    /** The wallpaper surface's size. */
    fun setSize(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
        updateCrop()
    }

    /** The video's size (already swapped for rotation). */
    fun resize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        updateCrop()
    }

    private fun updateCrop() {
        Matrix.setIdentityM(mvpMatrix, 0)
        // Any zero size leaves the identity matrix, so the video is stretched rather than cropped
        // until both sizes arrive.
        if (surfaceWidth == 0 || surfaceHeight == 0 || videoWidth == 0 || videoHeight == 0) return
        val surfaceRatio = surfaceWidth.toFloat() / surfaceHeight
        // E.g. surface 1080×2400 (0.45) and video 1920×1080 (1.78): x scale 3.95, so about a
        // quarter of the video's width shows.
        val videoRatio = videoWidth.toFloat() / videoHeight
        // Scale the quad past the edges on the longer side so the video fills the surface.
        if (videoRatio > surfaceRatio) Matrix.scaleM(mvpMatrix, 0, videoRatio / surfaceRatio, 1f, 1f)
        else Matrix.scaleM(mvpMatrix, 0, 1f, surfaceRatio / videoRatio, 1f)
    }

    private fun attachSurface() {
        val texture = surfaceTexture ?: return
        (player as? ExoPlayerAdapter)?.player?.setVideoSurface(Surface(texture))
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // Frames the player writes into this texture's surface trigger onFrameAvailable.
        surfaceTexture = SurfaceTexture(textureId).also { it.setOnFrameAvailableListener(this) }
        program = buildProgram()
        // Covers a player set before GL was ready; setPlayer covers the opposite order.
        attachSurface()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        // The GL surface's own size replaces whatever the engine passed earlier.
        setSize(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val texture = surfaceTexture ?: return
        // At most one updateTexImage per draw, only after a new frame; otherwise the last latched
        // frame and transform are drawn again.
        if (frameAvailable) {
            frameAvailable = false
            texture.updateTexImage()
            texture.getTransformMatrix(texMatrix)
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aCoord")
        vertices.position(0)
        // Positions start at float 0 and texture coordinates at float 2 of each 16-byte vertex.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(position)
        vertices.position(2)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvp"), 1, false, mvpMatrix, 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTex"), 1, false, texMatrix, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        frameAvailable = true
    }

    private fun buildProgram(): Int {
        val vertex = "uniform mat4 uMvp; uniform mat4 uTex; attribute vec4 aPosition; attribute vec4 aCoord; varying vec2 vCoord;" +
            "void main() { gl_Position = uMvp * aPosition; vCoord = (uTex * aCoord).xy; }"
        // The #extension directive must sit on its own line, hence the newline before the rest of
        // the source.
        val fragment = "#extension GL_OES_EGL_image_external : require\nprecision mediump float; varying vec2 vCoord;" +
            "uniform samplerExternalOES sTexture; void main() { gl_FragColor = texture2D(sTexture, vCoord); }"
        val program = GLES20.glCreateProgram()
        for ((type, source) in listOf(GLES20.GL_VERTEX_SHADER to vertex, GLES20.GL_FRAGMENT_SHADER to fragment)) {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            GLES20.glAttachShader(program, shader)
        }
        GLES20.glLinkProgram(program)
        return program
    }
}
