/*
 * Builds one album's repository and exposes that album's flow, wrapped by CatchingFlow in mode 0,
 * or null when the album has none.
 */
package app.livepreview

import androidx.lifecycle.ViewModel

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

import data.WallpaperRepository

class PreviewViewModel(
    application: BaseApp,
    val album: String
) : ViewModel() {

    val tag: String = "LivePreviewViewModel"

    val repository = WallpaperRepository(application, album)

    val previewFlow = repository.albumFlows[album]?.let {
        CatchingFlow(
            it,
            application,
            0
        )
    }
}
