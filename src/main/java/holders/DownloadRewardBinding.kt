package holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Binding of dialog_download_reward (kind 6): watch-ad button (confirm), close, message. */
class DownloadRewardBinding(val root: View, val confirm: TextView, val close: ImageView, val message: TextView, val kind: Int)
