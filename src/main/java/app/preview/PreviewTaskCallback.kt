/*
 * Runs a deferred task whose owner and payload types depend on kind. Kind 0 shows the rewarded
 * download ad for a PreviewAct. Kind 1 deletes a downloaded WallpaperEntity for a DownloadAct
 * through DeleteDownloadBlock on the model's viewModelScope. Any other kind shows a rewarded ad
 * wrapped around a callback payload.
 */
package app.preview

import androidx.lifecycle.viewModelScope
import app.AppContext
import app.ads.mediation.RewardHolder
import app.callbacks.PortHolder
import app.dialogs.DownloadRewardDialog
import app.fluid.DownloadRewardListener
import util.AdLoaderProvider
import app.ui.list.DeleteDownloadBlock
import app.wallpaper.WallpaperEntity
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.DownloadAct
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch

class PreviewTaskCallback(
    val owner: AppCompatActivity,
    val payload: Any?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val act = owner as PreviewAct
                val dialog = payload as DownloadRewardDialog
                AdLoaderProvider.adManager().showAd(act, 4, null, DownloadRewardListener(act, 7))

                runCatching {
                    // requireActivity throws once the dialog is detached. runCatching then skips
                    // the preload without undoing the ad display above.
                    AdLoaderProvider.adManager().preloadAd(dialog.requireActivity(), 4)
                }
            }

            1 -> {
                val act = owner as DownloadAct
                val wallInfo = payload as WallpaperEntity
                val model = act._model
                model.viewModelScope.launch(
                    block = DeleteDownloadBlock(wallInfo, act, model)
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = payload as () -> Unit
                AnalyticsLogger.logEvent(AppContext.context(), "SET_REW_POP_CON")
                // The same BooleanRef goes to both PortHolder and RewardHolder, so a value one
                // writes is what the other reads.
                val rewarded = kotlin.jvm.internal.Ref.BooleanRef()
                AdLoaderProvider.adManager().showAd(
                    owner,
                    4,
                    PortHolder(13, rewarded, callback),
                    RewardHolder(rewarded, 6)
                )
            }
        }
    }
}
