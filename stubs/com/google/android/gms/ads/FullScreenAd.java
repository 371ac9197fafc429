// Stand-in for Google Mobile Ads: behaviour shared by the full-screen formats (app open,
// interstitial, rewarded). Loads fill only from ads a test primed; the rest are test hooks.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private String adUnitId = "";
    private boolean showFails;
    private boolean shown;

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** Posts "showed" and "impression", or "failed to show" for an ad a test set to fail. */
    public void show(Activity activity) {
        shown = true;
        StandIn.post(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (cb == null) return;
            if (showFails) {
                cb.onAdFailedToShowFullScreenContent(new AdError(0, "The ad could not be shown.", MobileAds.ERROR_DOMAIN));
            } else {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
        });
    }

    // ---- test hooks ----

    /** Makes show() report "failed to show" instead of showing. */
    public FullScreenAd failOnShow() {
        showFails = true;
        return this;
    }

    public boolean isShown() { return shown; }

    /** The user closes the ad. */
    public void dismiss() {
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }

    /** The user taps the ad. */
    public void click() {
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdClicked();
    }

    /** The ad network reports a paid impression. */
    public void paid(AdValue value) {
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(value);
    }

    protected static <T extends FullScreenAd> void deliver(Class<T> format, String adUnitId, AdLoadCallback<T> callback) {
        StandIn.post(() -> {
            T ad = format.cast(StandIn.take(format));
            if (ad == null) {
                callback.onAdFailedToLoad(StandIn.noFill());
            } else {
                ((FullScreenAd) ad).adUnitId = adUnitId;
                callback.onAdLoaded(ad);
            }
        });
    }
}
