/*
 * Saves the language picked on the guide screen and then marks language setup complete, running
 * the two store operations one after the other. It throws a NullPointerException if no language
 * has been selected.
 */
package ui.language

import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageGuideActivity
import common.CompleteLanguageSetup
import common.SaveLanguageCode
import common.Storage
import kotlinx.coroutines.CoroutineScope
import support.Extensions

class ApplyGuideCoroutine(
    val language: LanguageGuideActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = language.selectedLanguage!!
        val k = SaveLanguageCode(selected.isoLanguage, null)
        Extensions.runSuspending(Storage.store(language), k)
        Extensions.runSuspending(Storage.store(language), CompleteLanguageSetup(null))
    }
}
