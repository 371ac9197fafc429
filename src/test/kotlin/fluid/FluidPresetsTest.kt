/*
 * Hosts FluidFragment in a plain FragmentActivity and lays out its RecyclerView so that rows are
 * bound. It checks that the list holds every preset and that row 1 shows its preset's name. It
 * then checks that tapping that row eventually opens WallpaperLiveViewActivity with that preset.
 */
package fluid

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.utils.WindowUtils
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.lorriren.fluidwallpaper.livewallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FluidPresetsTest {

    /** J12: the Fluid tab lists every preset; a tap opens the live view on that preset. */
    @Test
    fun presetsTabListsPresetsAndTapOpensLiveView() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FluidFragment()
        // commitNow attaches the fragment synchronously, so requireView() works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as RecyclerView
        // A RecyclerView binds no view holders until it is measured and laid out. Without this
        // step, the lookup by position returns null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        idle()

        val presets = WindowUtils.getPresets()
        assertEquals(presets.size, list.adapter!!.itemCount)
        val holder = list.findViewHolderForAdapterPosition(1)!!
        assertEquals(presets[1].name, holder.itemView.findViewById<TextView>(R.id.fluid_preset_name).text.toString())

        holder.itemView.performClick()
        idle()
        var started: Intent? = nextStarted(host)
        // The interstitial gate may come first; follow until the live view.
        while (started != null && started.component?.className != WallpaperLiveViewActivity::class.java.name) {
            started = nextStarted(host)
        }
        assertNotNull("live view not opened", started)
        // The tapped row's preset, index 1, is the one passed as KEY_PRESET_MODEL.
        assertEquals(presets[1], started!!.getSerializableExtra("KEY_PRESET_MODEL"))
    }
}
