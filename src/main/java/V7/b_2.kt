package V7

import android.app.Activity

/** BoundaryProxy.openPreview under its short name. */
object b_2 {
    @JvmStatic
    fun O(activity: Activity, id: String) = navigation.BoundaryProxy.openPreview(activity, id)
}
