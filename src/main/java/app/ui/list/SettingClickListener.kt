/*
 * Opens the screen or dialog for the tapped settings row from SettingAct; ids outside 0 to 5 do
 * nothing.
 */
package app.ui.list

import android.content.Intent
import app.dialogs.FeedbackDialog
import app.dialogs.RatingDialog
import callbacks.RatingCallback
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.DownloadAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.FavAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.SettingAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.WebAct

/**
 * Tap on a settings row, by row id: 0 language, 1 downloads, 2 favourites, 3 rate, 4 feedback,
 * 5 privacy policy (WebAct with the policy URL setting).
 */
class SettingClickListener(private val activity: SettingAct, private val tag: Int) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when (id) {
            // The screens start with no extras, on SettingAct's task.
            0 -> activity.startActivity(Intent(activity, LanguageActivity::class.java))
            1 -> activity.startActivity(Intent(activity, DownloadAct::class.java))
            2 -> activity.startActivity(Intent(activity, FavAct::class.java))
            // The callback is wired before show. runCatching drops any exception show throws, for
            // example once the activity's state is saved, so the tap then does nothing.
            3 -> {
                val dialog = RatingDialog()
                dialog.ratingCallback = RatingCallback(1, dialog, activity)
                runCatching { dialog.show(activity.supportFragmentManager, "RatingDialog") }
            }
            4 -> FeedbackDialog().showIfNotAdded(activity.supportFragmentManager)
            // Title and URL both come from string resources, so the page shown follows the current
            // language's privacy_policy_url.
            5 -> activity.startActivity(
                Intent(activity, WebAct::class.java)
                    .putExtra("EXTRA_TITLE", activity.getString(R.string.privacy_policy))
                    .putExtra("EXTRA_URL", activity.getString(R.string.privacy_policy_url))
            )
        }
    }
}
