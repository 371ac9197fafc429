package helpers

import android.view.View

object ViewFinder {
    @JvmStatic fun findChildViewById(id: Int, root: View): View? = utils.ViewFinder.find(id, root)
}
