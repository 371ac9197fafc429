/*
 * Stores the selected ISO language code first and then marks language setup complete, both through
 * Extensions.runSuspending. It fails with a NullPointerException when selectedLanguage is null.
 */
package ui.language

import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageActivity
import common.CompleteLanguageSetup
import common.SaveLanguageCode
import common.Storage
import kotlinx.coroutines.CoroutineScope
import support.Extensions

class ApplyLanguageCoroutine(
    val language: LanguageActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = language.selectedLanguage!!
        Extensions.runSuspending(Storage.store(language), SaveLanguageCode(selected.isoLanguage, null))
        Extensions.runSuspending(Storage.store(language), CompleteLanguageSetup(null))
    }
}
