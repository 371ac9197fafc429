package R

import android.view.View

/** androidx.core AccessibilityViewCommand with the arguments left out: performs the action on a view. */
fun interface e_2 {
    fun n(view: View): Boolean
}
