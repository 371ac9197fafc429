package app.holder

import android.view.View

/** Binding of item_fav, a favourites row: the image only. */
class ItemFavBinding(val kind: Int, val rootView: View, val iv: View)
