/*
 * Robolectric tests that tie app classes to the library roles they fill. TypedDelegate, built with
 * different numbers, acts as an ad-dialog callback, a media3 cue list or a SwipeDismissBehavior
 * accessibility action. DummyMediaDrm.getDatabase must hand back the single AppDatabase, even when
 * two threads ask first at once. VariantConstraintController must match WorkManager constraints to
 * its tracker. Because AppDatabase.INSTANCE is static, the @After step closes and clears it so one
 * test's database never reaches the next.
 */
package lib

import ads.AdDialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import android.util.DisplayMetrics
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.event.VariantConstraintController
import app.media.DummyMediaDrm
import app.tracker.ConstraintTrackerHolder
import app.tracker.TrackerHolder
import app.wallpaper2.SurfaceUtil
import app.webview.TypedDelegate
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.collect.ImmutableList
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryRolesTest {
    @After
    fun closeDatabase() {
        AppDatabase.INSTANCE?.close()
        // Clearing the field after close makes the next getInstance build a fresh database rather
        // than return a closed one.
        AppDatabase.INSTANCE = null
    }

    /** J30: the splash's after-ad dialog, TypedDelegate(action, 27), runs the action when the ad fails or closes. */
    @Test
    fun afterAdDialogRunsItsActionOnFailureAndDismiss() {
        var runs = 0
        val dialog: AdDialog = TypedDelegate({ runs++ }, 27)
        // Shown and clicked must not run the action; failed, show-failed and dismiss each run it
        // once, so the count climbs to 1, 2 and then 3.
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
        // assertSame checks identity, so getDatabase and getInstance must return one object
        // whether DummyMediaDrm was built with 0 or 7.
        assertSame(first, AppDatabase.getInstance(context))
        assertSame(first, DummyMediaDrm(7).getDatabase(context))
    }

    /** The mended swap: variant 0 watches charging, the battery-not-low controller watches battery-not-low. */
    @Test
    fun variantControllersMatchTheirTrackers() {
        val charging = WorkSpec("a", "Worker").apply { constraints = Constraints.Builder().setRequiresCharging(true).build() }
        val batteryNotLow = WorkSpec("b", "Worker").apply { constraints = Constraints.Builder().setRequiresBatteryNotLow(true).build() }
        // Both trackers report true at once and do nothing on start or stop, so the controllers
        // are checked without any real device state.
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
        // The controllers differ in systemId, and each must count as constrained only the WorkSpec
        // that carries its own constraint.
        assertEquals(6, chargingController.systemId)
        assertTrue(chargingController.isConstrained(charging))
        assertFalse(chargingController.isConstrained(batteryNotLow))
        assertEquals(5, batteryController.systemId)
        assertTrue(batteryController.isConstrained(batteryNotLow))
        assertFalse(batteryController.isConstrained(charging))
    }

    /** Two first calls at once, through two instances, build one database: the second waits and finds it. */
    @Test
    fun concurrentFirstCallsBuildOneDatabase() {
        // Called directly so the test starts with no instance, even if setup elsewhere created
        // one.
        closeDatabase()
        val app = RuntimeEnvironment.getApplication()
        val arrived = CountDownLatch(2)
        // Each getApplicationContext call counts down and then waits up to 2 s for a second
        // caller. Two callers that both reach it are therefore released together, making their
        // first calls overlap.
        val context = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context {
                arrived.countDown()
                arrived.await(2, TimeUnit.SECONDS)
                return app
            }
        }
        val other = Executors.newSingleThreadExecutor().submit<AppDatabase> { DummyMediaDrm(7).getDatabase(context) }
        // The main thread and the executor thread each make a first call; assertSame requires both
        // to get the same instance.
        assertSame(AppDatabase.getInstance(context), other.get())
    }

    /** media3's cue list, TypedDelegate(9): discarding old cues keeps the one still shown. */
    @Test
    fun discardingOldCuesKeepsTheCueStillShown() {
        val resolver = TypedDelegate(9)
        val cue = Cue.Builder().setText("hello").build()
        // The cue starts at 0 and lasts 100, so time 50 is inside its span and the cue must still
        // be returned after the call with 50.
        resolver.g(CuesWithTiming(ImmutableList.of(cue), 0L, 100L), 0L)
        resolver.k(50L)
        assertEquals(listOf(cue), resolver.a(50L))
    }

    /** SwipeDismissBehavior's accessibility dismiss, TypedDelegate(behavior, 16), tells the dismiss listener. */
    @Test
    fun accessibilityDismissTellsTheListener() {
        var dismissed: View? = null
        // The listener records the view it is told about, so the test can check that the dismissed
        // view is the one passed in.
        val behavior = SwipeDismissBehavior<View>()
        behavior.listener = object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) { dismissed = view }
            override fun onDragStateChanged(state: Int) {}
        }
        val view = View(RuntimeEnvironment.getApplication())
        assertTrue(TypedDelegate(behavior, 16).n(view))
        assertSame(view, dismissed)
    }

    /** dp to px multiplies by the density: 2 dp at density 3 is 6 px. */
    @Test
    fun dpToPxMultipliesByTheDensity() {
        // density and scaledDensity are both 3, so the result is 6 whichever of the two dpToPx
        // reads.
        val metrics = DisplayMetrics().apply { density = 3f; scaledDensity = 3f }
        assertEquals(6f, SurfaceUtil.dpToPx(2f, metrics), 0f)
    }
}
