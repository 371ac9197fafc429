/*
 * Stores today's date, formatted by TimeFormatter.formatDate, in the preferences data store
 * through a StringWriter2 edit.
 */
package app.splash

import app.wallpaper.ViewFinder
import app.wallpaper2.PrefsHelper
import app.wallpaper2.StringWriter2
import app.wallpaper2.TimeFormatter
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

class LastRunSaver(private val app: BaseApp) {
    suspend fun save() {
        val step = TimeFormatter.formatDate(System.currentTimeMillis())
        ViewFinder.edit(PrefsHelper.dataStore(app), StringWriter2(step, null))
    }
}
