/*
 * Coroutine body that only calls setupLanguages on the given language activity.
 */
package ui.language

import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope

class LoadLanguagesCoroutine(
    val language: LanguageActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        language.setupLanguages()
    }
}
