package v2

import android.view.View
import coil.size.ViewSizeResolver

/** Coil's ViewSizeResolver factory under its short name. */
fun f_2(view: View, subtractPadding: Boolean): ViewSizeResolver<View> = ViewSizeResolver(view, subtractPadding)
