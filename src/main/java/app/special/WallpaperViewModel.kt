package app.special

import android.app.Application
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase

/**
 * Holds the application and the wallpaper DAO that PreviewLoader reads.
 */
class WallpaperViewModel(context: Application) : ViewModel() {
    val application: Application = context
    val dao = AppDatabase.getInstance(context).wallpaperDao()

    /** The holiday album: LoadingState, then SuccessState with its rows or ErrorState (PreviewLoader). */
    fun loadData(): Flow<UiState> = flow { PreviewLoader(this@WallpaperViewModel).load(this) }
}
