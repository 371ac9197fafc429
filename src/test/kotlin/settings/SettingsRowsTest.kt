/*
 * Robolectric tests of SettingAct's row list. The list must have six rows and the settings title.
 * Rows 0, 1, 2 and 5 start LanguageActivity, DownloadAct, FavAct and WebAct, the last with the
 * privacy-policy title and URL as extras. Rows 3 and 4 show RatingDialog and FeedbackDialog
 * instead of starting an activity, and the back arrow finishes the screen. tapRow lays the list
 * out before each tap and idles the main looper after it.
 */
package settings

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.FeedbackDialog
import app.dialogs.RatingDialog
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.DownloadAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.FavAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.SettingAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.WebAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.SettingsTestSupport.idle
import settings.SettingsTestSupport.layOut
import settings.SettingsTestSupport.nextStarted

/** J24: the settings screen's six rows, each through its row view, and back. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {

    private fun open(): SettingAct = Robolectric.buildActivity(SettingAct::class.java).setup().get()

    private fun tapRow(act: SettingAct, position: Int) {
        val list = act.findViewById<RecyclerView>(R.id.rv_list)
        layOut(list)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and !!
        // turns that into a test failure.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun rowsOpenTheirScreens() {
        val act = open()
        assertEquals(6, act.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        assertEquals(act.getString(R.string.settings), act.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())

        tapRow(act, 0)
        // nextStarted takes each intent off the shadow's queue, so every check sees only the
        // activity started by the latest tap.
        assertEquals(LanguageActivity::class.java.name, nextStarted(act)?.component?.className)
        tapRow(act, 1)
        assertEquals(DownloadAct::class.java.name, nextStarted(act)?.component?.className)
        tapRow(act, 2)
        assertEquals(FavAct::class.java.name, nextStarted(act)?.component?.className)
        tapRow(act, 5)
        val web = nextStarted(act)!!
        assertEquals(WebAct::class.java.name, web.component?.className)
        // Both extras are compared with resource strings rather than literals.
        assertEquals(act.getString(R.string.privacy_policy), web.getStringExtra("EXTRA_TITLE"))
        assertEquals(act.getString(R.string.privacy_policy_url), web.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun rateRowShowsRatingDialogAndFeedbackRowShowsFeedback() {
        val act = open()
        tapRow(act, 3)
        val rating = act.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().single()
        // isShowing checks that the dialog window is up, not just that the fragment was added.
        assertTrue((rating as DialogFragment).dialog!!.isShowing)
        // The rating dialog is closed and the looper idled before row 4 is tapped.
        rating.dismiss()
        idle()
        tapRow(act, 4)
        val feedback = act.supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        assertTrue(feedback.dialog!!.isShowing)
    }

    @Test
    fun backArrowLeaves() {
        val act = open()
        act.findViewById<android.view.View>(R.id.iv_back).performClick()
        // Checked without idling, so the click must lead to finish() within performClick itself.
        assertTrue(act.isFinishing)
    }
}
