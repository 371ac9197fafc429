/*
 * Robolectric test of FavAct. It inserts three rows, two of them liked with like times 1 and 2,
 * and expects the list to show only the liked ones, the newer like first. After a tap opens
 * PreviewAct, the test un-likes y directly in SQL. It then walks the activity through pause, stop,
 * restart, start and resume, and expects the list to end up holding only x.
 */
package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.FavAdapter
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.FavAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.SettingsTestSupport.idle
import settings.SettingsTestSupport.idleUntil
import settings.SettingsTestSupport.layOut

/** J26: favourites lists the liked rows; a row un-liked elsewhere leaves on return. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    @Test
    fun listsLikedRowsAndDropsOneUnlikedOnReturn() {
        SettingsTestSupport.insert(
            SettingsTestSupport.wallpaper("x", liked = true, likeTime = 1L),
            SettingsTestSupport.wallpaper("y", liked = true, likeTime = 2L, index = 1),
            SettingsTestSupport.wallpaper("z", liked = false, index = 2)
        )
        val controller = Robolectric.buildActivity(FavAct::class.java).setup()
        val act = controller.get()
        val list = act.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = list.adapter as FavAdapter
        assertTrue(idleUntil { adapter.itemCount == 2 })
        // y has the larger likeTime (2 against 1), so it comes first; z is excluded because isLike
        // is false.
        assertEquals(listOf("y", "x"), adapter.items!!.map { it.id })

        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv).performClick()
        idle()
        assertEquals(PreviewAct::class.java.name, SettingsTestSupport.nextStarted(act)?.component?.className)

        // un-liked in the preview, then back to the list
        AppDatabase.getInstance(SettingsTestSupport.app).openHelper.writableDatabase
            .execSQL("UPDATE wallpaper_table SET isLike = 0 WHERE id = ?", arrayOf<Any>("y"))
        // No other call follows the SQL change, so the list must reload during one of these
        // lifecycle callbacks for the count to drop to one.
        controller.pause().stop().restart().start().resume()
        assertTrue(idleUntil { adapter.itemCount == 1 })
        assertEquals("x", adapter.items!![0].id)
    }
}
