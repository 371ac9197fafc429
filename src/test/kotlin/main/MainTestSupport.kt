package main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Surface
import android.view.SurfaceHolder
import android.os.Looper
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import network.ApiServiceHolder
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer
import java.io.File

/** Starts the wallpaper server stand-in on a free loopback port and points the app at it. */
fun startServer(): WallpaperServer {
    val server = WallpaperServer.start(File(WallpaperServer.DEFAULT_ROOT), 0)
    ApiServiceHolder.baseUrlOverride = server.baseUrl()
    ApiServiceHolder.reset()
    return server
}

/** Points the app at a port nothing listens on. */
fun pointAtNothing() {
    val socket = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
    val port = socket.localPort
    socket.close()
    ApiServiceHolder.baseUrlOverride = "http://127.0.0.1:$port/"
    ApiServiceHolder.reset()
}

/** Runs block off the main thread (Room refuses main-thread queries) and returns its result. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().let { pool ->
    try { pool.submit(java.util.concurrent.Callable { block() }).get() } finally { pool.shutdown() }
}

/** Closes the database and forgets the server, so every test starts afresh. */
fun resetApp() {
    AppDatabase.INSTANCE?.close()
    AppDatabase.INSTANCE = null
    ApiServiceHolder.baseUrlOverride = null
    ApiServiceHolder.reset()
}

/** Runs the main looper until condition holds (background work: network, Room) or fails after 10 s. */
fun waitUntil(message: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out: $message")
}

/** A wallpaper surface's holder whose canvas draws into a bitmap. */
class BitmapHolder(private val bitmap: Bitmap) : SurfaceHolder {
    override fun addCallback(callback: SurfaceHolder.Callback?) {}
    override fun removeCallback(callback: SurfaceHolder.Callback?) {}
    override fun isCreating() = false
    @Deprecated("") override fun setType(type: Int) {}
    override fun setFixedSize(width: Int, height: Int) {}
    override fun setSizeFromLayout() {}
    override fun setFormat(format: Int) {}
    override fun setKeepScreenOn(screenOn: Boolean) {}
    override fun lockCanvas(): Canvas = Canvas(bitmap)
    override fun lockCanvas(dirty: Rect?): Canvas = Canvas(bitmap)
    var posted = false
    override fun unlockCanvasAndPost(canvas: Canvas?) {
        posted = true
    }
    override fun getSurfaceFrame() = Rect(0, 0, bitmap.width, bitmap.height)
    override fun getSurface(): Surface? = null
}
