/*
 * Robolectric tests of DownloadAct against rows put straight into the app database. The first test
 * inserts two rows with a download time but writes a file for only one. It expects the list to
 * show only that one, taps it to open PreviewAct, and then deletes it through DeleteConfirmDialog.
 * It then waits for the file to disappear, the empty view to show, the row's downloadTimestamp to
 * return to 0 and the dialog to close. The second test taps cancel in the same dialog and expects
 * both the file and the row to stay.
 */
package settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DeleteConfirmDialog
import app.ui.list.DownloadAdapter
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.DownloadAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.SettingsTestSupport.idle
import settings.SettingsTestSupport.idleUntil
import settings.SettingsTestSupport.layOut

/** J25: downloads lists the rows whose file exists; open goes to the preview; delete after confirm. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    @Test
    fun listsOnlyDownloadedFilesAndDeleteRemovesFileAndRow() {
        val kept = SettingsTestSupport.wallpaper("a", downloadTime = 100L)
        val gone = SettingsTestSupport.wallpaper("b", downloadTime = 100L, index = 1)
        SettingsTestSupport.insert(kept, gone)
        // Only kept gets a file, so gone, with the same downloadTime, checks that a row without a
        // file is left out of the list.
        val file = SettingsTestSupport.downloadedFile(kept)

        val act = Robolectric.buildActivity(DownloadAct::class.java).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_list)
        // Polled because the list is filled after setup returns.
        assertTrue(idleUntil { (list.adapter as DownloadAdapter).itemCount == 1 })
        assertEquals("a", (list.adapter as DownloadAdapter).items!![0].id)
        assertEquals(View.VISIBLE, list.visibility)

        // tap opens the preview of that wallpaper
        layOut(list)
        // layOut gives the list a size first, so findViewHolderForAdapterPosition(0) finds a bound
        // row. Without it the holder would be null and !! would throw.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv).performClick()
        idle()
        // nextStartedActivity takes the intent off the shadow's queue, so only the activity
        // started by this tap is seen.
        val preview = SettingsTestSupport.nextStarted(act)!!
        assertEquals(PreviewAct::class.java.name, preview.component?.className)

        // delete asks first, then removes the file, clears the row and shows the empty view
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        // Idling lets the dialog fragment transaction commit before the fragment list is searched.
        idle()
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<DeleteConfirmDialog>().single()
        dialog.requireView().findViewById<TextView>(R.id.btn_confirm).performClick()
        val emptyView = act.findViewById<View>(R.id.layout_empty)
        // The message prints the file, empty-view and model state in case the 15 s default wait
        // runs out.
        assertTrue(
            "file ${file.exists()} empty ${emptyView.visibility} items ${act._model.items.size}",
            idleUntil { !file.exists() && emptyView.visibility == View.VISIBLE }
        )
        // Deleting clears the row's download timestamp but keeps the row itself.
        assertEquals(0L, SettingsTestSupport.row("a")!!.downloadTimestamp)
        assertEquals(0, act._model.items.size)
        // Dismissal is polled as well, since the dialog may still be attached when the empty view
        // appears.
        assertTrue("dialog dismissed", idleUntil { !dialog.isAdded })
    }

    @Test
    fun cancelKeepsTheDownload() {
        val kept = SettingsTestSupport.wallpaper("c", downloadTime = 5L)
        SettingsTestSupport.insert(kept)
        val file = SettingsTestSupport.downloadedFile(kept)
        val act = Robolectric.buildActivity(DownloadAct::class.java).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(idleUntil { list.adapter!!.itemCount == 1 })
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        idle()
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<DeleteConfirmDialog>().single()
        // Cancel must leave both the file and the single row in place.
        dialog.requireView().findViewById<TextView>(R.id.btn_cancel).performClick()
        idle()
        assertTrue(file.exists())
        assertEquals(1, list.adapter!!.itemCount)
    }
}
