package binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of an album grid cell (item_live): image, video badge, loading animation. Kind 7. */
class ItemLiveBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val iv: View,
    @JvmField val ivVideo: View,
    @JvmField val loadingView: View,
    @JvmField val kind: Int
)
