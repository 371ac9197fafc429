package ads

/**
 * Listener of one ad show: every event has an empty default, so an implementer overrides only the
 * events it reacts to. A failed show is the same event as a failed load or a missing ad.
 */
interface AdDialog {
    fun onShown() {}
    fun onFailed() {}
    fun onShowFailed() = onFailed()
    fun dismiss() {}
    fun onClicked() {}
    fun onAdClicked() = onClicked()
    fun onImpression() {}
    fun onAdClosed() {}
}
