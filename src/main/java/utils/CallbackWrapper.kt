package utils

import ads.AdDialog

/** AdDialog that forwards every event to [dialog] (type 16: the rewarded show listener). */
class CallbackWrapper(@JvmField val dialog: AdDialog?, @JvmField val type: Int) : AdDialog {
    override fun onShown() { dialog?.onShown() }
    override fun onFailed() { dialog?.onFailed() }
    override fun onShowFailed() { dialog?.onShowFailed() }
    override fun dismiss() { dialog?.dismiss() }
    override fun onClicked() { dialog?.onClicked() }
    override fun onAdClicked() { dialog?.onAdClicked() }
    override fun onImpression() { dialog?.onImpression() }
    override fun onAdClosed() { dialog?.onAdClosed() }
}
