/*
 * Exercises the colour picker dialog opened from the editor's colour page. Touches on its hue
 * strip and saturation/value square choose a colour; OK writes it to the config and cancel
 * discards it. Each test starts from colour 0 set to grey 0xFF808080, opens the dialog from the
 * page's first button and runs the looper before reading results. The hue-strip test draws the
 * strip's background and compares its pixel with the stored colour.
 */
package fluid

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.settings.ColorPage
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.magicfluids.Config
import com.magicfluids.ConfigID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class FluidColorPickerTest {

    /**
     * Builds a fresh editor, seeds colour 0, and returns both the page and the dialog its first
     * button opens.
     */
    private fun openPickerOnColor0(): Pair<ColorPage, AlertDialog> {
        val activity = openEditor().get()
        Config.Current.getIntVal(ConfigID.COLOR_OPTION).Value = 1
        // Grey has zero saturation, so its hue is 0. Cancel must leave this exact value in place.
        Config.Current.getIntVal(ConfigID.COLOR0).Value = 0xFF808080.toInt()
        val page = showPage(activity, 2) as ColorPage
        page.buttons[0].performClick()
        idle()
        // The latest dialog Robolectric saw is the picker, since the click just opened it.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        return page to dialog
    }

    private fun touch(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point and time count as one tap at (x, y).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** J22: picking full saturation and value on hue 0, then OK, writes opaque red to the config. */
    @Test
    fun okWritesThePickedColour() {
        val (page, dialog) = openPickerOnColor0()
        val square = dialog.findViewById<View>(R.id.picker_sat_val_square)
        // Touching at measuredWidth needs a laid-out square. With a width of 0, the touch would
        // land on the left edge.
        assertTrue(square.measuredWidth > 0)
        // The right edge is full saturation and the top is full value. Hue 0 at S=1, V=1 gives
        // 0xFFFF0000.
        touch(square, square.measuredWidth.toFloat(), 0f)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0xFFFF0000.toInt(), Config.Current.getInt(ConfigID.COLOR0))
        // The native interface's config receives the colour as well as Config.Current.
        assertEquals(0xFFFF0000.toInt(), page.activity.nativeInterface!!.config.getInt(ConfigID.COLOR0))
    }

    /** J22: cancel leaves the colour as it was. */
    @Test
    fun cancelLeavesTheColour() {
        val (_, dialog) = openPickerOnColor0()
        val square = dialog.findViewById<View>(R.id.picker_sat_val_square)
        // This is the same touch as in the OK test, so only the button pressed differs.
        touch(square, square.measuredWidth.toFloat(), 0f)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(0xFF808080.toInt(), Config.Current.getInt(ConfigID.COLOR0))
    }

    /** The hue strip shows, at a touched height, the hue that the picker takes there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun hueStripShowsThePickedHue() {
        val (_, dialog) = openPickerOnColor0()
        val hue = dialog.findViewById<View>(R.id.picker_hue)
        val square = dialog.findViewById<View>(R.id.picker_sat_val_square)
        // Touches a third of the way down the strip, then picks full saturation and value, so the
        // stored colour is the pure hue at that height.
        val y = hue.measuredHeight / 3
        touch(hue, hue.measuredWidth / 2f, y.toFloat())
        touch(square, square.measuredWidth.toFloat(), 0f)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val picked = Config.Current.getInt(ConfigID.COLOR0)
        val strip = Bitmap.createBitmap(hue.measuredWidth, hue.measuredHeight, Bitmap.Config.ARGB_8888)
        // The strip's background drawable is drawn at the view's size into a bitmap. NATIVE
        // graphics mode renders the real gradient.
        hue.background.apply { setBounds(0, 0, strip.width, strip.height) }.draw(Canvas(strip))
        val shown = strip.getPixel(strip.width / 2, y)
        for (shift in intArrayOf(16, 8, 0)) {
            // Shifts 16, 8 and 0 select red, green and blue, and each channel may differ by 12 to
            // allow for gradient sampling.
            assertEquals("channel $shift", ((picked shr shift) and 0xFF).toDouble(), ((shown shr shift) and 0xFF).toDouble(), 12.0)
        }
    }
}
