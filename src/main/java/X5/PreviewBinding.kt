/*
 * Holds the preview screen's views, which the constructor receives, and derives two more from them
 * without storing anything. bottomBar is recomputed on each read from primaryAction's parent. The
 * cast throws when that view has not been attached to a parent.
 */
package X5

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.airbnb.lottie.LottieAnimationView
import f2.TopBarBinding

/** The views of activity_preview that PreviewAct binds by hand. */
class PreviewBinding(
    val root: ConstraintLayout,
    val clAdContainer: ConstraintLayout,
    val loadedOverlay: ConstraintLayout,
    val loadedContent: ConstraintLayout,
    val loadingLayout: ConstraintLayout,
    val ivImg: ImageView,
    val ivPreview: ImageView,
    val primaryToggle: ImageView,
    val secondaryToggle: ImageView,
    val primaryAction: LinearLayout,
    val secondaryAction: LinearLayout,
    val tertiaryAction: LinearLayout,
    val lottieView: LottieAnimationView,
    val topBar: TopBarBinding,
    val playerView: PlayerView
) {
    /**
     * An alias only: it returns the same object as loadedContent, so a change through either name
     * shows in both.
     */
    val contentLayout: ConstraintLayout get() = loadedContent

    /** The bar holding the three action buttons. */
    val bottomBar: View get() = primaryAction.parent as View
}
