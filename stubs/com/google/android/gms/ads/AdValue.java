// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdValue): the value of one paid event.
package com.google.android.gms.ads;

public final class AdValue {
    /** precisionType: 0 unknown, 1 estimated, 2 publisher provided, 3 precise. */
    private final long valueMicros;
    private final String currencyCode;
    private final int precisionType;

    public AdValue(long valueMicros, String currencyCode, int precisionType) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.precisionType = precisionType;
    }

    public long getValueMicros() { return valueMicros; }

    public String getCurrencyCode() { return currencyCode; }

    public int getPrecisionType() { return precisionType; }
}
