package start

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.wallpaper2.PrefsHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the start-area tests. */
object StartTestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    fun grantNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    fun savePrefs(block: (MutablePreferences) -> Unit) {
        runBlocking { PrefsHelper.dataStore(app).edit { block(it) } }
    }

    fun <T> read(block: suspend () -> T): T = runBlocking { block() }

    /** Runs the main looper (and its clock) in 100 ms steps until cond holds or time is up. */
    fun idleUntil(seconds: Long = 20, cond: () -> Boolean): Boolean {
        repeat((seconds * 10).toInt()) {
            if (cond()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return cond()
    }

    /** The next activity the app started, waiting for it while the looper runs. */
    fun nextStarted(seconds: Long = 20): Intent? {
        var next: Intent? = null
        idleUntil(seconds) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }

    fun Intent?.target(): String? = this?.component?.className

    inline fun <reified A : Activity> name(): String = A::class.java.name
}
