package callbacks

import ads.AdDialog
import ads.AdManager
import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdSize

/**
 * Merged class; `type` picks the role:
 * - 6: load listener of a native ad shown in `container`: on load the loader's ad is rendered there
 *   and `listener.onShown()` runs; a failed load runs `listener.onFailed()`.
 * - 8: binding of the wallpaper-target sheet: `root`, `both`, `home`, `lock`, `close`.
 * Any other use is a plain load listener with no effect.
 */
open class AdCallback private constructor(
    @JvmField val type: Int,
    private val values: Array<Any?>
) {
    /** Native ad role (type 6). */
    constructor(
        activity: Activity,
        adManager: AdManager,
        container: ViewGroup,
        adSize: AdSize,
        listener: AdDialog?,
        type: Int
    ) : this(type, arrayOf(activity, adManager, container, adSize, listener))

    /** Binding role (type 8). */
    constructor(root: View, v1: View, v2: View, v3: View, v4: View, type: Int) :
        this(type, arrayOf(root, v1, v2, v3, v4))

    val root: Any? get() = values[0]
    val both: Any? get() = values[1]
    val home: Any? get() = values[2]
    val lock: Any? get() = values[3]
    val close: Any? get() = values[4]

    open fun onLoaded() {
        if (type != 6) return
        val activity = values[0] as Activity
        val loader = (values[1] as AdManager).nativeAdLoader.value
        val container = values[2] as ViewGroup
        val listener = values[4] as AdDialog?
        val ad = loader.nativeAd
        if (ad == null || activity.isFinishing) {
            listener?.onFailed()
            return
        }
        loader.eventListener = listener
        // The ad's text assets in a plain column, in place of what the container held.
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER
        for (text in listOf(ad.headline, ad.body, ad.callToAction)) {
            if (text.isNullOrEmpty()) continue
            val view = TextView(activity)
            view.text = text
            column.addView(view)
        }
        container.removeAllViews()
        container.addView(column)
        Log.d("AdNative", "shown")
        listener?.onShown()
    }

    open fun onFailed() {
        if (type == 6) (values[4] as AdDialog?)?.onFailed()
    }

    open fun onLoadFailed() = onFailed()
}
