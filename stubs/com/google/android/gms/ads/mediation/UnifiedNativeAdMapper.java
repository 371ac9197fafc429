// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation.UnifiedNativeAdMapper): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.mediation;

import java.util.List;

/**
 * Stores each value it is given, but only the headline can be read back, unlike the library's
 * mapper, which also has getters for the other assets and flags.
 */
public class UnifiedNativeAdMapper {
    private String headline;
    private List<?> images;
    private String body;
    private Object icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;
    private Object mediaContent;
    private Object extras;
    public void setHeadline(String value) { headline = value; }
    public void setImages(List<?> value) { images = value; }
    public void setBody(String value) { body = value; }
    public void setIcon(Object value) { icon = value; }
    public void setCallToAction(String value) { callToAction = value; }
    public void setAdvertiser(String value) { advertiser = value; }
    public void setStarRating(Double value) { starRating = value; }
    public void setStore(String value) { store = value; }
    public void setPrice(String value) { price = value; }
    public void setOverrideImpressionRecording(boolean value) { overrideImpressionRecording = value; }
    public void setOverrideClickHandling(boolean value) { overrideClickHandling = value; }
    public void zzd(Object value) { mediaContent = value; }
    public void zze(Object value) { extras = value; }
    public String getHeadline() { return headline; }
}
