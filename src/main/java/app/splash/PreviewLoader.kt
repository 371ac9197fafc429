/*
 * Shows the stored preview string via showMessage when it is non-empty.
 */
package app.splash

import app.wallpaper2.PrefsHelper

class PreviewLoader(private val store: BaseActivity) {
    suspend fun load() {
        val s = PrefsHelper.readPreview(store) as String
        if (s.length > 0) {
            store.showMessage(s)
        }
    }
}
