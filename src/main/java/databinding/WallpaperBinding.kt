/*
 * Inflates the fluid editor and wraps its views, together with the nested settings panel and its
 * TabHost, in one object. inflate is the only way in here and looks every view up by id at once.
 */
package databinding

import android.opengl.GLSurfaceView
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import com.lorriren.fluidwallpaper.livewallpaper.R

/** Views of the fluid editor (layout fluid_editor). */
class WallpaperBinding(
    val root: FrameLayout,
    val surfaceView: GLSurfaceView,
    val imageBack: ImageView,
    val imageSetting: ImageView,
    val imageClose: ImageView,
    val textSetWallpaper: TextView,
    val textSetWallpaperBottom: TextView,
    val settingsPanel: SettingsPanel,
) {
    /** The settings panel (layout fluid_settings_panel): the pages' TabHost. */
    class SettingsPanel(val root: LinearLayout, val tabHost: TabHost)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WallpaperBinding {
            // Inflated with a null parent, so the root's layout_ attributes from the XML are not
            // applied. The cast requires the root to be a FrameLayout.
            val root = inflater.inflate(R.layout.fluid_editor, null, false) as FrameLayout
            // The tab host is searched inside the panel only, so fluid_tab_host must sit within
            // fluid_settings_panel.
            val panel = root.findViewById<LinearLayout>(R.id.fluid_settings_panel)
            // A missing id throws here, since every parameter is non-null.
            return WallpaperBinding(
                root,
                root.findViewById(R.id.fluid_surface_view),
                root.findViewById(R.id.fluid_image_back),
                root.findViewById(R.id.fluid_image_setting),
                root.findViewById(R.id.fluid_image_close),
                root.findViewById(R.id.fluid_text_set_wallpaper),
                root.findViewById(R.id.fluid_text_set_wallpaper_bottom),
                SettingsPanel(panel, panel.findViewById(R.id.fluid_tab_host)),
            )
        }
    }
}
