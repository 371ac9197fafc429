/*
 * Calls BaseApp's background hook directly with the process lifecycle owner, then steps the main
 * looper so the come-back notification loop can run. It checks both the shadow NotificationManager
 * and the values PrefsHelper stores. Notifications are granted first in each test, so an empty
 * result in the second test can only come from the daily count it seeds before pausing.
 */
package start

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.wallpaper2.PrefsHelper
import app.wallpaper2.TimeFormatter
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartTestSupport.app
import start.StartTestSupport.grantNotifications
import start.StartTestSupport.idleUntil
import start.StartTestSupport.read
import start.StartTestSupport.savePrefs

@RunWith(RobolectricTestRunner::class)
class BackNotifyTest {
    /**
     * A getter, so every use fetches the shadow of the application's notification service afresh.
     */
    private val manager get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** J7: going to the background starts the loop; its first tick posts one come-back notification. */
    @Test
    fun backgroundPostsOneNotification() {
        grantNotifications()
        (app as BaseApp).onPause(ProcessLifecycleOwner.get())
        idleUntil(5) { manager.allNotifications.isNotEmpty() }
        assertEquals(1, manager.allNotifications.size)
        assertEquals("BackNotifyChannel", manager.allNotifications[0].channelId)
        // The count is stored after the post, so it is polled rather than read once.
        idleUntil(3) { read { PrefsHelper.readNotifyCount(app) } == 1 }
        assertEquals(1, read { PrefsHelper.readNotifyIndex(app) })
    }

    /** The cap: after four today, a fifth is not posted. */
    @Test
    fun fifthOfTheDayIsNotPosted() {
        grantNotifications()
        savePrefs {
            it[PrefsHelper.KEY_STRING_KEY] = TimeFormatter.formatDate(System.currentTimeMillis())
            it[PrefsHelper.KEY_PROGRESS] = 4
        }
        (app as BaseApp).onPause(ProcessLifecycleOwner.get())
        // The condition is always false, so this runs the looper for the full three seconds before
        // checking that nothing was posted.
        idleUntil(3) { false }
        assertEquals(0, manager.allNotifications.size)
        assertEquals(4, read { PrefsHelper.readNotifyCount(app) })
    }
}
