// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd): the text assets.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandIn;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void destroy() {}

    /** Test hook: the next native load fills with the returned ad. */
    public static NativeAd primeAd() {
        NativeAd ad = new NativeAd("Test ad", "Body of the test ad", "Open");
        StandIn.prime(NativeAd.class, ad);
        return ad;
    }

    /** Test hook: the ad network reports a paid impression. */
    public void paid(AdValue value) {
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(value);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
