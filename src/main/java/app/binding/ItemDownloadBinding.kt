package app.binding

import android.view.View

/** Binding of a download row (tag 20): the image and its delete button. */
class ItemDownloadBinding(val rootView: View, val iv: View, val ivDelete: View, val tag: Int)
