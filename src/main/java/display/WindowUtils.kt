/*
 * A static forwarder to helpers.WindowUtils.configureWindow.
 */
package display

import android.view.Window

object WindowUtils {
    @JvmStatic fun setupWindow(window: Window) = helpers.WindowUtils.configureWindow(window)
}
