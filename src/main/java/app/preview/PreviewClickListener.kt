/*
 * Click listener whose action is chosen by kind. Kind 0 logs the set click and hands
 * PreviewActionCallback kind 3 to AdRevenueTracker.show. Kind 1 starts the download flow, kind 2
 * launches ToggleFavoriteBlock on the model's viewModelScope, and any other kind goes back.
 */
package app.preview

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.AppContext
import app.ads.AdRevenueTracker
import app.dialogs.DownloadRewardDialog
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewClickListener(
    val act: PreviewAct,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                AnalyticsLogger.logEvent(AppContext.context(), "WP_SET_CLK")
                AdRevenueTracker.show(act, PreviewActionCallback(act, 3))
            }

            1 -> {
                val model = act._model
                // Comparing with true treats a null downloaded value as not downloaded, so the
                // reward dialog is shown.
                if (model.downloaded.value == true) {
                    Toast.makeText(act, R.string.against_path, Toast.LENGTH_SHORT).show()
                } else {
                    val dialog = DownloadRewardDialog()
                    // Confirming the dialog runs PreviewTaskCallback kind 0, which shows the
                    // rewarded ad and preloads another.
                    dialog.onConfirm = PreviewTaskCallback(act, dialog, 0)

                    val manager = act.supportFragmentManager
                    val message = act.getString(R.string.rew_down_message)
                    dialog.showWithMessage(manager, message)
                }
            }

            2 -> {
                val m = act._model
                // The block runs on Dispatchers.IO, so any view work in it has to switch back to the
                // main thread.
                m.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ToggleFavoriteBlock(m, act)
                )
            }

            else -> {
                act.onBackPressed()
            }
        }
    }
}
