package app.special

import android.app.Application
import androidx.lifecycle.ViewModel
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase

/**
 * Holds the application and the wallpaper DAO that PreviewLoader reads.
 */
class WallpaperViewModel(context: Application) : ViewModel() {
    val application: Application = context
    val dao = AppDatabase.getInstance(context).wallpaperDao()
}
