package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does, under Robolectric (the host): the launcher activity (or the
 * one given with -Dstart.activity=<class> and -Dstart.extras=KEY=value,...) under the manifest's
 * Application, runs the main looper and its clock as the app's timers need, follows each activity
 * that the app opens, prints its name and saves a PNG of each screen to target/screens/.
 * It asserts nothing; run it with `mvn -Pstart test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Robolectric 4.18.1's own WallpaperManager shadow can't load on API 35: the tests' stand-in replaces it
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [main.WallpaperManagerStandIn::class])
class AppStart {
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // the user answers the notification-permission dialog with yes
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // the startup initializers (process lifecycle) that Android runs from the manifest's provider
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        // the wallpaper server stand-in, on the port that the server_base_url setting names
        val server = server.WallpaperServer.start(18080)
        val given = System.getProperty("start.activity").orEmpty()
        var intent = if (given.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, given)
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
            val (k, v) = it.split('=', limit = 2)
            when {
                v.toIntOrNull() != null -> intent.putExtra(k, v.toInt())
                v == "true" || v == "false" -> intent.putExtra(k, v.toBoolean())
                else -> intent.putExtra(k, v)
            }
        }
        val started = mutableListOf<ActivityController<out Activity>>()
        val seconds = (System.getProperty("start.seconds") ?: "20").toLong()
        for (screen in 1..12) {
            val name = intent.component?.className ?: break
            println("START activity: $name ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            started += controller
            val next = run(controller.get(), seconds)
            save(controller.get())
            intent = next ?: break
        }
        finish(started)
        server.stop()
    }

    /** Runs the looper (clock and background work) until the activity opens another one or time is up. */
    private fun run(activity: Activity, seconds: Long): Intent? {
        val app = RuntimeEnvironment.getApplication()
        var saved = false
        for (step in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            if (!saved && step == 5L) { save(activity); saved = true }
            shadowOf(app).nextStartedActivity?.let { return it }
            if (activity.isFinishing && step > 5) return null
        }
        return null
    }

    private fun save(activity: Activity) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN ${file.path}")
    }

    private fun finish(started: List<ActivityController<out Activity>>) {
        println("ACTIVITIES: " + started.joinToString(" -> ") { it.get().javaClass.simpleName })
    }
}
