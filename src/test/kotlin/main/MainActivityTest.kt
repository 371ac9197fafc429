/*
 * Opens MainActivity with no reachable server and checks its tab strip. The titles must be the
 * four string resources in order, and the SP_FROM extra must decide which ViewPager2 page is
 * current after setup. pointAtNothing keeps the tabs' album requests from reaching any server.
 */
package main

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = resetApp()

    /** J11: four tabs with their titles; SP_FROM 3 (a notification) opens the Puffy tab. */
    @Test
    fun fourTabsAndSpFromPicksPuffy() {
        pointAtNothing()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("SP_FROM", 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Titles are compared with the resolved strings, so the check follows the resources rather
        // than fixed text.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val res = activity.resources
        assertEquals(listOf(R.string.funcrop, R.string.t2, R.string.sx4k, R.string.puffy).map { res.getString(it) }, titles)
        // SP_FROM 3 must leave page index 3, the last of the four, selected.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
