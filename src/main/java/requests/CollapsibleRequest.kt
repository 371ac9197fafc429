package requests

import ads.AdDialog
import android.view.ViewGroup

/**
 * Merged class; `type` picks the role of the three values:
 * - 10: a collapsible-banner request: `owner` AdManager, `container` ViewGroup?, `callback` AdDialog?.
 * - 11: interstitial listener from three actions (shown, dismissed, failed).
 * - 12: interstitial show listener: forwards every event to the caller's AdDialog `a`
 *   (`b` the AdManager, `c` the Activity).
 * - 14-20: view bindings: `root`, `primaryView`, `secondaryView`.
 */
class CollapsibleRequest(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val type: Int
) : AdDialog {

    val owner: Any? get() = a
    val container: ViewGroup? get() = b as ViewGroup?
    val callback: Any? get() = c

    val root: Any? get() = a
    val primaryView: Any? get() = b
    val secondaryView: Any? get() = c
    /** FeedbackDialog's submit button as DispatchClickListener 1 reads it (= primaryView). */
    val d: Any? get() = b

    private fun run(action: Any?) {
        (action as (() -> Unit)?)?.invoke()
    }

    private val dialog: AdDialog? get() = if (type == 12) a as AdDialog? else null

    override fun onShown() {
        if (type == 11) run(a) else dialog?.onShown()
    }

    override fun dismiss() {
        if (type == 11) run(b) else dialog?.dismiss()
    }

    override fun onFailed() {
        if (type == 11) run(c) else dialog?.onFailed()
    }

    override fun onShowFailed() {
        if (type == 11) run(c) else dialog?.onShowFailed()
    }

    override fun onClicked() {
        dialog?.onClicked()
    }

    override fun onAdClicked() {
        dialog?.onAdClicked()
    }

    override fun onImpression() {
        dialog?.onImpression()
    }

    override fun onAdClosed() {
        dialog?.onAdClosed()
    }
}
