/*
 * Inflates the live fluid screen's layout and wraps its root and four child views in one typed
 * holder for the activity.
 */
package bindings

import android.opengl.GLSurfaceView
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorriren.fluidwallpaper.livewallpaper.R

/** Views of the fluid live view (layout fluid_live_view). */
class WallpaperLiveViewBinding(
    val root: FrameLayout,
    val surfaceView: GLSurfaceView,
    val back: ImageView,
    val edit: TextView,
    val setWallpaper: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WallpaperLiveViewBinding {
            // Inflated with no parent and not attached, so the caller must add root itself, as
            // setContentView does; the cast throws if the layout's root is not a FrameLayout.
            val root = inflater.inflate(R.layout.fluid_live_view, null, false) as FrameLayout
            return WallpaperLiveViewBinding(
                root,
                root.findViewById(R.id.fluid_live_surface_view),
                root.findViewById(R.id.fluid_live_back),
                root.findViewById(R.id.fluid_live_edit),
                root.findViewById(R.id.fluid_live_set),
            )
        }
    }
}
