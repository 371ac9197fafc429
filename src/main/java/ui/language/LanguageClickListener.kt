/*
 * Handles clicks on the language screen, either going back or confirming the checked row.
 * Confirming stores the choice and then applies it. It then logs an analytics event and restarts
 * at the splash screen with the old activities cleared.
 */
package ui.language

import android.content.Intent
import android.util.Log
import android.view.View
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageActivity
import common.Analytics
import common.Storage
import core.AppContext
import kotlinx.coroutines.runBlocking

/** [action] 0 confirms the checked language, any other value goes back. */
class LanguageClickListener(private val language: LanguageActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                // first throws NoSuchElementException when no row is checked.
                val current = language.adapter.items.first { it.isCheck }
                language.selectedLanguage = current
                Log.i(language.tag, "current:${language.selectedLanguage!!.isoLanguage}")
                // The save finishes before the restart, which reads the saved language.
                runBlocking { ApplyLanguageCoroutine(language).invoke(this) }
                language.changeLanguage(language.selectedLanguage!!.isoLanguage)
                Analytics.logEvent(AppContext.context(), "LANG_NEXT")
                language.startActivity(Intent(language, SplashAct::class.java))
                // finishAffinity closes this activity and every activity below it in the task, so
                // Back cannot return to the old screens.
                language.finishAffinity()
            }

            else -> language.onBackPressed()
        }
    }
}
