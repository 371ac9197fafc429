/*
 * Checks the five settings tabs of the fluid editor against Config.Current. Once shown, each page
 * must build rows whose sliders, checkboxes and pagers mirror the config. Moving a control must
 * write both Config.Current and the native interface's copy of the config. Values are set before a
 * page is shown because the page reads the config when it builds its rows. Visibility is judged
 * with isShownInTree, since a row can be VISIBLE itself while sitting inside a hidden group.
 */
package fluid

import android.widget.CheckBox
import app.settings.BasicPage
import app.settings.CheckBoxBinding
import app.settings.ColorPage
import app.settings.EffectsPage
import app.settings.FloatSliderBinding
import app.settings.FluidPage
import app.settings.GpuSettingsPage
import app.settings.PagerBinding
import com.magicfluids.Config
import com.magicfluids.ConfigID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FluidSettingsPagesTest {

    /** J20: the settings icon builds the five tabs; each page's rows show the config's values. */
    @Test
    fun eachPageBuildsItsRowsFromTheConfig() {
        val activity = openEditor().get()
        // These are set before the tabs are read so the rows pick them up; 0.73 is expected to
        // show as slider progress 73 on the GPU page.
        Config.Current.getFloatVal(ConfigID.SIM_SPEED).Value = 0.73f
        Config.Current.getBoolVal(ConfigID.GLOW).Value = true
        Config.Current.getIntVal(ConfigID.COLOR_OPTION).Value = 2
        val pages = tabs(activity).pages
        assertEquals(listOf(BasicPage::class, FluidPage::class, ColorPage::class, EffectsPage::class, GpuSettingsPage::class),
            pages.map { it::class })
        for (i in pages.indices) {
            val page = showPage(activity, i)
            assertTrue(page.isReady)
            assertTrue(page.layout.childCount > 0)
            // Each binding kind keeps its widget in step with its value: a float slider shows the
            // value's percent, a checkbox its boolean, and a pager the int as its current item.
            for (b in page.bindings) when (b) {
                is FloatSliderBinding -> assertEquals(b.value.percent, b.slider.progress)
                is CheckBoxBinding -> assertEquals(b.value.Value, b.checkBox.isChecked)
                is PagerBinding -> assertEquals(b.value.Value, b.pager.currentItem)
            }
        }
        // The slider is found by identity of its value object, so the match is the binding for
        // that exact config entry, not one with an equal value.
        val gpu = pages[4]
        assertEquals(73, gpu.bindingOf<FloatSliderBinding> { it.value === Config.Current.getFloatVal(ConfigID.SIM_SPEED) }.slider.progress)
        // COLOR_OPTION 2: the double-colour rows show, the six single-colour rows don't.
        val color = pages[2] as ColorPage
        assertTrue(color.doubleButtons[0].isShownInTree())
        assertFalse(color.buttons[0].isShownInTree())
    }

    /** J20: a slider, a checkbox and a choice each write the config and the renderer gets it. */
    @Test
    fun sliderCheckBoxAndChoiceWriteTheConfigAndNotify() {
        val activity = openEditor().get()
        val native = activity.nativeInterface!!

        val basic = showPage(activity, 0)
        val amount = basic.bindingOf<FloatSliderBinding> { it.value === Config.Current.getFloatVal(ConfigID.FLUID_AMOUNT) }
        // Progress 80 must become 0.8 (progress divided by 100) in Config.Current. It must also
        // reach the native config and leave previewPending set.
        amount.slider.progress = 80
        assertEquals(0.8f, Config.Current.getFloat(ConfigID.FLUID_AMOUNT), 1e-6f)
        assertEquals(0.8f, native.config.getFloat(ConfigID.FLUID_AMOUNT), 1e-6f)
        assertTrue(activity.previewPending)

        val auto = basic.bindingOf<CheckBoxBinding> { it.value === Config.Current.getBoolVal(ConfigID.AUTO_INPUT) }
        val speed = basic.bindingOf<FloatSliderBinding> { it.value === Config.Current.getFloatVal(ConfigID.AUTO_INPUT_SPEED) }
        // The auto-input speed slider stays hidden while AUTO_INPUT is off; clicking the checkbox
        // turns AUTO_INPUT on and must reveal the slider.
        assertFalse(speed.slider.isShownInTree())
        (auto.checkBox as CheckBox).performClick()
        assertTrue(Config.Current.getBool(ConfigID.AUTO_INPUT))
        assertTrue(native.config.getBool(ConfigID.AUTO_INPUT))
        assertTrue(speed.slider.isShownInTree())

        val fluid = showPage(activity, 1)
        val mode = fluid.bindingOf<PagerBinding> { it.value === Config.Current.getIntVal(ConfigID.TOUCH_MODE) }
        // Setting the pager's current item must write that index as the TOUCH_MODE value, here 1.
        mode.pager.currentItem = 1
        assertEquals(1, Config.Current.getInt(ConfigID.TOUCH_MODE))
        assertEquals(1, native.config.getInt(ConfigID.TOUCH_MODE))
    }

    /** J20: with two colours or more on, each colour row's checkbox can switch its colour; the last one on can't. */
    @Test
    fun colourRowCheckBoxesAreEnabledWhileAnotherColourIsOn() {
        val activity = openEditor().get()
        // COLOR_OPTION is set before the colour page is shown, so the page builds with every
        // colour checkbox enabled.
        Config.Current.getIntVal(ConfigID.COLOR_OPTION).Value = 1
        val color = showPage(activity, 2) as ColorPage
        assertTrue(color.checkBoxes.all { it.isEnabled })
        // After these two clicks colour 2 is off and the first colour is the last one on. Its
        // checkbox is disabled, while box 2, now off, stays enabled so it can be switched back on.
        color.checkBoxes[1].performClick()
        color.checkBoxes[2].performClick()
        assertFalse(Config.Current.getBool(ConfigID.COLOR_ACTIVE2))
        assertFalse(color.checkBoxes[0].isEnabled)
        assertTrue(color.checkBoxes[1].isEnabled)
    }
}
