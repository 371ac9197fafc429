/*
 * Checks that process start under Robolectric creates BaseApp as the Application, and that its
 * onCreate has enqueued exactly one work item tagged DAILY_WORK.
 */
package app

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseAppTest {
    /** J1: the manifest's Application is BaseApp and its onCreate schedules the daily work. */
    @Test
    fun processStartCreatesBaseAppAndSchedulesDailyWork() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApp.instance)
        // get() blocks on the WorkManager future. ENQUEUED means the daily work is scheduled and
        // not yet running.
        val daily = WorkManager.getInstance(app).getWorkInfosByTag("DAILY_WORK").get()
        assertEquals(1, daily.size)
        assertEquals(WorkInfo.State.ENQUEUED, daily[0].state)
    }
}
