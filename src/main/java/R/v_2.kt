/*
 * A single-method interface, so Kotlin code can pass a lambda as the listener.
 */
package R

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** androidx.core OnApplyWindowInsetsListener, method renamed. */
fun interface v_2 {
    fun t(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
}
