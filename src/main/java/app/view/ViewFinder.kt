/*
 * Finds a child view by id through utils.ViewFinder.
 */
package app.view

import android.view.View

object ViewFinder {
    @JvmStatic fun find(id: Int, root: View): View? = utils.ViewFinder.find(id, root)
}
