// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdView): a real, empty ViewGroup.
// loadAd answers "no fill" unless a test primed a banner with AdView.primeAd().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;

public class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean collapsible;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize size) { adSize = size; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** True when the loaded banner was asked for as collapsible. */
    public boolean isCollapsible() { return collapsible; }

    public void loadAd(AdRequest request) {
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        StandIn.post(() -> {
            AdListener listener = adListener;
            if (StandIn.take(AdView.class) == null) {
                if (listener != null) listener.onAdFailedToLoad(StandIn.noFill());
            } else {
                collapsible = extras != null && extras.getString("collapsible") != null;
                if (listener != null) {
                    listener.onAdLoaded();
                    listener.onAdImpression();
                }
            }
        });
    }

    public void destroy() {}

    /** Test hook: the next banner load fills. */
    public static void primeAd() {
        StandIn.prime(AdView.class, Boolean.TRUE);
    }

    /** Test hook: the ad network reports a paid impression of this banner. */
    public void paid(AdValue value) {
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(value);
    }
}
