package views

import android.view.View

object ViewFinder {
    @JvmStatic fun findChild(id: Int, root: View): View? = utils.ViewFinder.find(id, root)
}
