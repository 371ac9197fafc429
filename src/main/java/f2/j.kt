package f2

import android.view.View

/** SoftwareKeyboardControllerCompat's pre-API-30 implementation holder: the view it works for. */
class j(@JvmField val view: View, @JvmField val kind: Int)
