/*
 * Robolectric tests of the rating and feedback dialogs reached from SettingAct. openRow launches
 * the screen, taps a row by adapter position (3 for rating, 4 for feedback) and idles. rate picks
 * a star count, submits, and checks that the dialog closes and that KEY_BOOLEAN is stored as true.
 * Five stars must not lead to FeedbackDialog while three must. The feedback test checks that
 * submit is enabled only while an option is chosen, and that submitting shows the thanks toast and
 * closes the dialog.
 */
package settings

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.FeedbackDialog
import app.dialogs.RatingDialog
import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.SettingAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import settings.SettingsTestSupport.idle
import settings.SettingsTestSupport.idleUntil
import settings.SettingsTestSupport.layOut

/** J28 rating and J29 feedback, opened from their settings rows. */
@RunWith(RobolectricTestRunner::class)
class RatingFeedbackTest {

    private fun openRow(position: Int): SettingAct {
        val act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_list)
        // Layout is needed so the row's view holder exists before it is clicked.
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return act
    }

    private fun rate(stars: Int): SettingAct {
        val act = openRow(3)
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().single()
        // clickStar takes a zero-based index, so n stars is index n − 1; 5 stars is index 4, and
        // the bar then reads 5.0.
        dialog.binding.ratingBar.clickStar(stars - 1)
        assertEquals(stars.toFloat(), dialog.binding.ratingBar.rating)
        dialog.binding.submitButton.performClick()
        assertTrue(idleUntil { !dialog.isAdded })
        // Comparing with == true also fails when read returns null, which is the case when the key
        // was never written.
        assertTrue(runBlocking { PrefsHelper.read(act, PrefsHelper.KEY_BOOLEAN) } == true)
        return act
    }

    @Test
    fun fiveStarsGoToReviewNotFeedback() {
        val act = rate(5)
        // An extra idle lets a feedback dialog shown late reach the fragment list before the none
        // check runs.
        idle()
        assertTrue(act.supportFragmentManager.fragments.none { it is FeedbackDialog })
    }

    @Test
    fun threeStarsOpenFeedback() {
        val act = rate(3)
        assertTrue(idleUntil { act.supportFragmentManager.fragments.any { it is FeedbackDialog } })
    }

    @Test
    fun feedbackSubmitNeedsAChoiceThenLogsAndCloses() {
        val act = openRow(4)
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        val view = dialog.requireView()
        val submit = view.findViewById<TextView>(R.id.btn_submit)
        val options = view.findViewById<LinearLayout>(R.id.ll_options)
        // Seven option rows are expected, with submit disabled until one is picked.
        assertEquals(7, options.childCount)
        assertFalse(submit.isEnabled)

        options.getChildAt(2).performClick()
        assertTrue(submit.isEnabled)
        // A second tap on the same option deselects it, which disables submit again.
        options.getChildAt(2).performClick()
        assertFalse(submit.isEnabled)

        // A different option, index 5, is chosen before submitting.
        options.getChildAt(5).performClick()
        submit.performClick()
        idle()
        // The toast text is compared with the resource string, so the check follows the current
        // locale.
        assertEquals(act.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }
}
