package app.splash

import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import kotlinx.coroutines.flow.first

/** Start-up work off the main thread: opens the preferences store so the splash reads it fast. */
class StartupTasks(private val app: BaseApp) {
    suspend fun run() {
        PrefsHelper.dataStore(app).data.first()
    }
}
