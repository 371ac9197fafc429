/*
 * Robolectric checks of SpecialActivity in two setups. One starts a WallpaperServer and expects
 * the preview adapter to reach three items, all from the WP2-Holiday album, while the no-network
 * view stays gone. The other calls pointAtNothing before launch and expects that view to become
 * visible. The server field lets tearDown stop whatever the test started before resetApp runs.
 */
package main

import android.view.View
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.special.SpecialActivity
import app.livepreview.NormalItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class SpecialActivityTest {
    /**
     * Stays null in the no-network test, so tearDown reaches stop through ?. and skips it there.
     */
    private var server: WallpaperServer? = null

    @After
    fun tearDown() {
        server?.stop()
        resetApp()
    }

    /** J23: the holiday album from the server, in title order. */
    @Test
    fun listsTheHolidayAlbum() {
        server = startServer()
        val act = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
        val adapter = act.previewAdapter.value
        // The count goes through waitUntil rather than being asserted at once, since the list need
        // not be filled when setup returns.
        waitUntil("list") { adapter.itemCount == 3 }
        // Each item is cast to NormalItem, so an item of any other type fails the test with a
        // ClassCastException rather than a mismatch.
        assertEquals(listOf("WP2-Holiday", "WP2-Holiday", "WP2-Holiday"), adapter.differ.f.map { (it as NormalItem).album })
        assertEquals(View.GONE, act.findViewById<View>(R.id.ll_no_network).visibility)
    }

    /** Server down: the no-network page. */
    @Test
    fun showsNoNetworkWhenTheServerIsDown() {
        pointAtNothing()
        val act = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
        waitUntil("no network") { act.findViewById<View>(R.id.ll_no_network).visibility == View.VISIBLE }
    }
}
