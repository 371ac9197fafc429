package app.splash

import android.content.Context
import android.content.res.Configuration
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.wallpaper2.PrefsHelper
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Base of the app's screens: each is shown in the saved language (device language when none was
 * chosen).
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val code = runBlocking { PrefsHelper.getSavedLanguage(newBase) }
        super.attachBaseContext(if (code.isEmpty()) newBase else localized(newBase, code))
    }

    /** Applies the language now, to the process default, the app and this screen. */
    fun changeLanguage(code: String) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        for (res in listOf(applicationContext.resources, resources)) {
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun localized(base: Context, code: String): Context {
            val locale = Locale(code)
            Locale.setDefault(locale)
            val config = Configuration(base.resources.configuration)
            config.setLocale(locale)
            return base.createConfigurationContext(config)
        }
    }
}
