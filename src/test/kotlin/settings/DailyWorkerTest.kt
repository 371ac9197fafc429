/*
 * Robolectric tests of DailyWorker, run directly through TestListenableWorkerBuilder.
 * POST_NOTIFICATIONS is granted before each test and the default time zone is restored after it.
 * Each test shifts the default zone with localHour, may seed DataStore values through prefs, runs
 * the worker, and then inspects the notifications held by the shadow NotificationManager and the
 * counters read back from PrefsHelper. The cases cover an early hour, a visit already recorded
 * today, the attempt cap, the normal post opening SplashAct, and the flag that switches the post
 * to SpecialActivity.
 */
package settings

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.wallpaper2.PrefsHelper
import app.wallpaper2.TimeFormatter
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.DailyWorker
import com.lorriren.fluidwallpaper.livewallpaper.ui.special.SpecialActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

/**
 * J8: the daily notification. The worker reads the local hour of the wall clock; each test picks
 * a time zone that puts "now" at the hour it needs.
 */
@RunWith(RobolectricTestRunner::class)
class DailyWorkerTest {
    private val app: Context get() = SettingsTestSupport.app
    /**
     * JUnit makes a fresh instance per test, so this captures the zone before localHour changes
     * it, and restoreZone puts it back.
     */
    private val savedZone = TimeZone.getDefault()

    @Before
    fun grant() {
        shadowOf(SettingsTestSupport.app as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    /** A zone where the local hour is now `hour` (between 0 and 23). */
    private fun localHour(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Minutes past UTC midnight: 14:10 UTC gives 850, and hour 12 then needs 750 − 850 = −100,
        // a zone 1 h 40 min behind UTC, which puts local time at 12:30.
        val minutes = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE)
        // offset so that local time falls at hour:30 (±30 min of slack both ways)
        var offset = (hour * 60 + 30) - minutes
        // Wraps by a day to stay within −12 h and +14 h. For example, hour 23 at 00:10 UTC gives
        // 1410 − 10 = 1400, which becomes −40, local 23:30.
        if (offset > 14 * 60) offset -= 24 * 60
        // For example, hour 0 at 23:50 UTC gives 30 − 1430 = −1400, which becomes +40, local
        // 00:30.
        if (offset < -12 * 60) offset += 24 * 60
        val zone = TimeZone.getTimeZone("UTC")
        // rawOffset is in milliseconds, hence minutes × 60 × 1000, set on a UTC zone so no
        // daylight rule interferes.
        zone.rawOffset = offset * 60 * 1000
        TimeZone.setDefault(zone)
        // Guards the helper itself: if the computed zone does not land in the requested hour, the
        // test fails here rather than in the worker.
        assertEquals(hour, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
    }

    /**
     * Calls doWork directly, with no WorkManager scheduling; callers ignore the returned Result.
     */
    private fun runWorker(): ListenableWorker.Result =
        runBlocking { TestListenableWorkerBuilder<DailyWorker>(app).build().doWork() }

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Edits the same DataStore that PrefsHelper.dataStore returns, so the worker reads the seeded
     * values.
     */
    private fun prefs(block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) =
        runBlocking { PrefsHelper.dataStore(app).edit { block(it) } }

    @Test
    fun beforeNineNothingIsPosted() {
        localHour(7)
        runWorker()
        assertTrue(posted().isEmpty())
    }

    @Test
    fun appOpenedTodayNothingIsPosted() {
        localHour(12)
        // Stores today's date in the form TimeFormatter.formatDate produces, which is what this
        // case needs to find to post nothing.
        prefs { it[PrefsHelper.KEY_OTHER_STRING] = TimeFormatter.formatDate(System.currentTimeMillis()) }
        runWorker()
        assertTrue(posted().isEmpty())
    }

    @Test
    fun afterNinePostsTheDailyOneOnItsChannelOpeningSplash() {
        localHour(12)
        runWorker()
        val notifications = posted()
        assertEquals(1, notifications.size)
        val n = notifications[0]
        assertEquals("DailyNotifyChannel", n.channelId)
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals(SplashAct::class.java.name, intent.component?.className)
        assertEquals(4, intent.getIntExtra("SP_FROM", -1))
        assertEquals(1, intent.getIntExtra("NOTIFY_IMG", -1))
        // After the first post, both the retry count and the popup count read 1.
        assertEquals(1, runBlocking { PrefsHelper.getRetryCount(app) })
        assertEquals(1, runBlocking { PrefsHelper.getPopupCount(app) })

        // a run straight after is inside the 30 s gap: nothing more
        runWorker()
        assertEquals(1, posted().size)
    }

    @Test
    fun atMostThreeAttemptsADay() {
        localHour(12)
        val now = System.currentTimeMillis()
        prefs {
            it[PrefsHelper.KEY_RETRY] = 3
            // The last attempt is placed three hours back, with the retry count already at 3.
            it[PrefsHelper.KEY_LONG] = now - 3 * 60 * 60 * 1000L
        }
        // only valid when three hours ago was still today
        if (TimeFormatter.formatDate(now - 3 * 60 * 60 * 1000L) == TimeFormatter.formatDate(now)) {
            // Runs only when three hours ago still formats as today; otherwise the test passes
            // without asserting anything.
            runWorker()
            assertTrue(posted().isEmpty())
        }
    }

    @Test
    fun christmasFlagPostsTheSpecialOneAndResetsTheFlag() {
        localHour(12)
        // With KEY_FLAG set, the check below expects PrefsHelper.isEnabled to read false after the
        // run.
        prefs { it[PrefsHelper.KEY_FLAG] = true }
        runWorker()
        val n = posted().single()
        assertEquals("DailyNotifyChannel", n.channelId)
        // This notification's content intent targets SpecialActivity instead of SplashAct.
        assertEquals(SpecialActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
        assertFalse(runBlocking { PrefsHelper.isEnabled(app) })
    }
}
