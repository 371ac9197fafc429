package theme

import android.content.Context
import android.graphics.Color

/** Tints of the feedback submit button: the app's green, and the same green at 30 % when disabled. */
object ThemeColors {
    @JvmStatic fun enabledColor(context: Context): Int = Color.parseColor("#FF97EC42")
    @JvmStatic fun disabledColor(context: Context): Int = Color.parseColor("#4D97EC42")
}
