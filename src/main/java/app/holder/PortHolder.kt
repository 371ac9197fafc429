package app.holder

import android.view.View

/** Binding of a favourite row (kind 9): the image only. */
class PortHolder(val kind: Int, val rootView: View, val iv: View)
