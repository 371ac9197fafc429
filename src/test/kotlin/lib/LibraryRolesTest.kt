package lib

import ads.AdDialog
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.event.VariantConstraintController
import app.media.DummyMediaDrm
import app.tracker.ConstraintTrackerHolder
import app.tracker.TrackerHolder
import app.webview.TypedDelegate
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryRolesTest {
    @After
    fun closeDatabase() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /** J30: the splash's after-ad dialog, TypedDelegate(action, 27), runs the action when the ad fails or closes. */
    @Test
    fun afterAdDialogRunsItsActionOnFailureAndDismiss() {
        var runs = 0
        val dialog: AdDialog = TypedDelegate({ runs++ }, 27)
        dialog.onShown()
        dialog.onClicked()
        assertEquals(0, runs)
        dialog.onFailed()
        assertEquals(1, runs)
        dialog.onShowFailed()
        assertEquals(2, runs)
        dialog.dismiss()
        assertEquals(3, runs)
    }

    /** J30: DummyMediaDrm.getDatabase is AppDatabase.getInstance: one Room database named app_database. */
    @Test
    fun getDatabaseBuildsTheOneAppDatabase() {
        val context = RuntimeEnvironment.getApplication()
        val first = DummyMediaDrm(0).getDatabase(context)
        assertEquals("app_database", first.openHelper.databaseName)
        assertSame(first, AppDatabase.getInstance(context))
        assertSame(first, DummyMediaDrm(7).getDatabase(context))
    }

    /** The mended swap: variant 0 watches charging, the battery-not-low controller watches battery-not-low. */
    @Test
    fun variantControllersMatchTheirTrackers() {
        val charging = WorkSpec("a", "Worker").apply { constraints = Constraints.Builder().setRequiresCharging(true).build() }
        val batteryNotLow = WorkSpec("b", "Worker").apply { constraints = Constraints.Builder().setRequiresBatteryNotLow(true).build() }
        val chargingTracker = object : TrackerHolder<Boolean>() {
            override fun readState() = true
            override fun startTracking() {}
            override fun stopTracking() {}
        }
        val batteryTracker = object : ConstraintTrackerHolder() {
            override fun readState() = true
            override fun startTracking() {}
            override fun stopTracking() {}
        }
        val chargingController = VariantConstraintController(chargingTracker, 0)
        val batteryController = VariantConstraintController<Boolean>(batteryTracker)
        assertEquals(6, chargingController.systemId)
        assertTrue(chargingController.isConstrained(charging))
        assertFalse(chargingController.isConstrained(batteryNotLow))
        assertEquals(5, batteryController.systemId)
        assertTrue(batteryController.isConstrained(batteryNotLow))
        assertFalse(batteryController.isConstrained(charging))
    }
}
