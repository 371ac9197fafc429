/*
 * Robolectric tests of PresetNotifier and ChannelSetupJob, both called inside runTest with the app
 * and a preset name. With notification permission, each must post notification 1012 on channel
 * user_notification_1012. Its content intent must target WallpaperLiveViewActivity, carry the
 * preset named Lava and carry a click-event string. Without the permission, or for a name that
 * matches no preset, nothing may be posted.
 */
package settings

import android.Manifest
import android.app.NotificationManager
import app.notification.ChannelSetupJob
import app.notification.PresetNotifier
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import kotlinx.coroutines.test.runTest
import model.PresetModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J9: the preset reminder (DispatchAction kinds 1 and 8 run these 30 s after leaving the fluid screens). */
@RunWith(RobolectricTestRunner::class)
class PresetReminderTest {
    /**
     * The cast fails the test if the test application is of any other class.
     */
    private val app: BaseApp get() = RuntimeEnvironment.getApplication() as BaseApp
    private val manager: NotificationManager get() = app.getSystemService(NotificationManager::class.java)

    /** Kind 1 (PresetNotifier) and kind 8 (ChannelSetupJob, leaving the editor) post the same reminder. */
    @Test
    fun withPermissionTheReminderOpensTheLiveViewWithThePreset() = runTest {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Both posters run through the same loop and the same checks, since they must produce an
        // identical notification.
        for (post in listOf<suspend () -> Unit>({ PresetNotifier(app, "Lava") }, { ChannelSetupJob(app, "Lava") })) {
            // Clearing first means getNotification(1012) in the second round can only see what the
            // second call posted.
            manager.cancelAll()
            post()
            val n = shadowOf(manager).getNotification(1012)
            assertNotNull(n)
            assertEquals("user_notification_1012", n.channelId)
            val intent = shadowOf(n.contentIntent).savedIntent
            assertEquals(WallpaperLiveViewActivity::class.java.name, intent.component?.className)
            // The preset arrives as a Serializable extra and is matched by name only.
            assertEquals("Lava", (intent.getSerializableExtra("KEY_PRESET_MODEL") as PresetModel).name)
            assertEquals("NOTI_INT_CLK", intent.getStringExtra("NOTIFICATION_CLICK_EVENT"))
        }
    }

    @Test
    fun withoutPermissionOrForAnUnknownPresetNothingIsPosted() = runTest {
        // Both posters run while the permission is denied.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PresetNotifier(app, "Lava")
        ChannelSetupJob(app, "Lava")
        // Permission is granted again, so this last call tests only the unknown-name path.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ChannelSetupJob(app, "No such preset")
        // One empty check covers all three calls.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
