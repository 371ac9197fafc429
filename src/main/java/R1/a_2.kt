package R1

import android.view.View

/** androidx.viewbinding.ViewBinding (not on the class path here): the bound layout's root view. */
interface a_2 {
    fun getRoot(): View?
}
