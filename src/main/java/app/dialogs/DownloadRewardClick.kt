package app.dialogs

import android.view.View
import android.widget.Toast
import ads.AdManager
import com.lorriren.fluidwallpaper.livewallpaper.R
import util.AdLoaderProvider

/**
 * Type 0 is the close button. Any other value is the confirm button.
 */
class DownloadRewardClick(private val dialog: DownloadRewardDialog, private val type: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> runCatching {
				dialog.dismiss()
			}
			else -> runCatching {
				if (AdLoaderProvider.adManager().rewardedManager.value.isAdAvailable()) {
					// This is set first so that the dismiss below does not fire onCancel.
					dialog.actionTaken = true
					val onConfirm = dialog.onConfirm
					if (onConfirm != null) {
						onConfirm.invoke()
					}
					runCatching {
						dialog.dismiss()
					}
				} else {
					// Without premium, only an ad preload and a toast happen, and the dialog stays
					// open; a later dismissal still fires onCancel.
					val adManager = AdLoaderProvider.adManager()
					val activity = dialog.requireActivity()
					AdManager.preloadAd(adManager, activity, 4)
					Toast.makeText(dialog.requireContext(), R.string.reward_not_ready, Toast.LENGTH_SHORT).show()
				}
			}
		}
	}
}
