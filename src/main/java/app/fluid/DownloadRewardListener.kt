package app.fluid

import androidx.lifecycle.lifecycleScope
import app.preview.downloadWallpaper
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import kotlinx.coroutines.launch
import rewards.RewardShownListener

/** Reward of the download gate (kind 7): once the reward is earned, the wallpaper is downloaded. */
class DownloadRewardListener(private val target: Any, private val kind: Int) : RewardShownListener {
    override fun onRewardShown() {
        val act = target as PreviewAct
        act.lifecycleScope.launch { downloadWallpaper(act._model, act, act) }
    }
}
