/*
 * Builds a PreviewViewModel with the stored application and album. A requested class that is
 * neither PreviewViewModel nor one of its supertypes is rejected with IllegalArgumentException.
 */
package app.livepreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

class PreviewViewModelFactory(private val application: BaseApp, private val album: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PreviewViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PreviewViewModel(application, album) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
