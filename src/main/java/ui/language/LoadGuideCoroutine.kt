/*
 * Coroutine body that only calls setupLanguages on the given guide activity.
 */
package ui.language

import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageGuideActivity
import kotlinx.coroutines.CoroutineScope

class LoadGuideCoroutine(
    val language: LanguageGuideActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        language.setupLanguages()
    }
}
