package viewutil

import android.view.View
import android.content.Context

object ViewFinder {
    @JvmStatic fun findChild(id: Int, root: View): View? = utils.ViewFinder.find(id, root)
    @JvmStatic fun resolveBoolean(context: Context, default: Boolean, attr: Int): Boolean = utils.ViewFinder.resolveBoolean(context, default, attr)
}
