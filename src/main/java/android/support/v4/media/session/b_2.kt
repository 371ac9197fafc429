package android.support.v4.media.session

import androidx.fragment.app.FragmentActivity
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import model.PresetModel

/** App helpers the merged code reaches under this name (each helper that needs one adds it here). */
object b_2 {

    /** Opens the fluid live view on preset (after the interstitial, shown or not). */
    @JvmStatic
    fun N(activity: FragmentActivity, preset: PresetModel, isInterAdShowed: Boolean) {
        WallpaperLiveViewActivity.open(activity, preset)
    }

    /** The folder where fetched wallpaper files are kept (the app's cache dir), ending in "/". */
    @JvmStatic
    fun w(context: android.content.Context): String = context.cacheDir.absolutePath + "/"

    /** Error of the Pangle mediation adapter (its domain), as the adapter reports it. */
    @JvmStatic
    fun k(code: Int, message: String): com.google.android.gms.ads.AdError =
        com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.pangle")
}
