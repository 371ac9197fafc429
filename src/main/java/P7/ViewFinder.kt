/*
 * Static Java access to utils.ViewFinder's app-scope owner and its child-view lookup.
 */
package P7

import android.view.View
import app.wallpaper2.WallpaperSetter

object ViewFinder {
    @JvmStatic fun appScopeOwner(): WallpaperSetter = utils.ViewFinder.appScopeOwner()
    @JvmStatic fun findChildViewById(id: Int, root: View): View? = utils.ViewFinder.find(id, root)
}
