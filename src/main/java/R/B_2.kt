package R

import android.view.View
import android.view.WindowInsetsController

/**
 * SoftwareKeyboardControllerCompat's implementation holder (core 1.12+, not in the served core
 * 1.6.0): the view it works for, or the window's insets controller.
 */
class B_2(@JvmField var d: View?, @JvmField val kind: Int) {
    @JvmField
    var f: WindowInsetsController? = null
}
