/*
 * Builds a WallpaperRepository on the application context and awaits its suspending refresh,
 * called with null.
 */
package app.splash

import android.content.Context
import app.repository.WallpaperRepository
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

class WorkerInitializer(private val app: BaseApp) {
    suspend fun init() {
        val applicationContext: Context = app.applicationContext
        val repository = WallpaperRepository(applicationContext)
        repository.refresh(null)
    }
}
