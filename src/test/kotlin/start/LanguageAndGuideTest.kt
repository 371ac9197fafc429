/*
 * Opens the first-run language list, the settings language list and the three-page guide through
 * Robolectric, and clicks their views. It then checks which activity is started next, whether the
 * screen finishes, what PrefsHelper has stored and which locale the activity's resources report.
 * Values written in the background are polled through idleUntil, while started activities are
 * taken in order from the application shadow.
 */
package start

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageGuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.StartTestSupport.app
import start.StartTestSupport.idleUntil
import start.StartTestSupport.name
import start.StartTestSupport.nextStarted
import start.StartTestSupport.read
import start.StartTestSupport.savePrefs
import start.StartTestSupport.target
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageAndGuideTest {

    /**
     * Puts the default locale back to US after each test, so a language switch in one test cannot
     * carry into the next.
     */
    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    /**
     * Rows exist only once the list has loaded and laid out. This waits for a view holder at the
     * position, fails the test if none comes, and then clicks its item view.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** J4: the first-run list checks only the tapped row; the button saves it and opens the guide. */
    @Test
    fun languageGuidePickSavesAndOpensGuide() {
        val activity = Robolectric.buildActivity(LanguageGuideActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_language)
        // The first-run list holds ten languages; tapping row 3 must leave only "ms" checked.
        assertTrue(idleUntil { activity.adapter.items.size == 10 })
        tapRow(list, 3)
        assertEquals(listOf("ms"), activity.adapter.items.filter { it.isCheck }.map { it.isoLanguage })

        activity.findViewById<AppCompatButton>(R.id.language_done).performClick()
        // The guide is started at once on the click, while the saved code and flag are awaited
        // below.
        assertEquals(name<GuideActivity>(), nextStarted().target())
        assertTrue(idleUntil { read { PrefsHelper.getSavedLanguage(app) } == "ms" })
        // the code and then the flag are saved in the background, as the app does
        assertTrue(idleUntil { read { PrefsHelper.isLanguageSet(app) } })
        assertTrue(activity.isFinishing)
    }

    /** J6: the settings list checks only the tapped row; confirm saves it and restarts through the splash. */
    @Test
    fun changeLanguageSavesBeforeRestart() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_language)
        // The settings list holds sixteen languages, and row 1 is "de".
        assertTrue(idleUntil { activity.adapter.items.size == 16 })
        tapRow(list, 1)
        assertEquals(listOf("de"), activity.adapter.items.filter { it.isCheck }.map { it.isoLanguage })

        activity.findViewById<TextView>(R.id.language_done).performClick()
        // The save is done by the time the splash starts.
        assertEquals("de", read { PrefsHelper.getSavedLanguage(app) })
        assertEquals(name<SplashAct>(), nextStarted().target())
        // The activity's own configuration already carries "de" when the splash is started, not
        // only the stored value.
        assertEquals("de", activity.resources.configuration.locales[0].language)
    }

    /** BaseActivity shows every screen in the saved language. */
    @Test
    fun screensUseTheSavedLanguage() {
        // Seeded before the activity is built, so its first configuration comes from the store and
        // not the device locale.
        savePrefs { it[PrefsHelper.KEY_LANGUAGE] = "vi" }
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals("vi", activity.resources.configuration.locales[0].language)
        // Switching on the same instance updates its configuration without building a new
        // activity.
        activity.changeLanguage("ja")
        assertEquals("ja", activity.resources.configuration.locales[0].language)
    }

    /** J5: Next walks the three pages, then opens Main and saves the guide as done. */
    @Test
    fun guideNextWalksThreePagesThenMain() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val next = activity.findViewById<TextView>(R.id.guide_next)
        assertEquals(3, pager.adapter!!.itemCount)
        next.performClick()
        // The condition is always false, so this runs the looper for one second and lets the page
        // change finish before currentItem is read.
        idleUntil(1) { false }
        assertEquals(1, pager.currentItem)
        next.performClick()
        idleUntil(1) { false }
        assertEquals(2, pager.currentItem)
        // On the last page the title shows the choose_your_wallpapers string.
        assertEquals(activity.getString(R.string.choose_your_wallpapers), activity.binding.title.text.toString())
        // A third Next on page 2 leaves the pager, starting Main and finishing the guide.
        next.performClick()
        assertEquals(name<MainActivity>(), nextStarted().target())
        assertTrue(activity.isFinishing)
        assertTrue(idleUntil { read { PrefsHelper.isGuideDone(app) } })
    }

    /** J5: Skip opens Main at once. */
    @Test
    fun guideSkipOpensMainAtOnce() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.guide_skip).performClick()
        // Waits only one second for the start, so Main must open straight from the skip.
        assertEquals(name<MainActivity>(), nextStarted(1).target())
        assertTrue(idleUntil { read { PrefsHelper.isGuideDone(app) } })
    }
}
