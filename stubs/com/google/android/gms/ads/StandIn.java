// Stand-in for Google Mobile Ads (com.google.android.gms.ads): shared test hooks of the formats.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Every load answers "no fill" on the main looper unless a test primed an ad of that format
 * first ({@code AppOpenAd.primeAd()}, {@code InterstitialAd.primeAd()}, {@code RewardedAd.primeAd()},
 * {@code AdView.primeAd()}, {@code NativeAd.primeAd()}). Showing an ad primes nothing.
 */
public final class StandIn {
    private static final Map<Class<?>, ArrayDeque<Object>> primed = new HashMap<>();

    private StandIn() {}

    public static synchronized void prime(Class<?> format, Object ad) {
        ArrayDeque<Object> q = primed.get(format);
        if (q == null) {
            q = new ArrayDeque<>();
            primed.put(format, q);
        }
        q.add(ad);
    }

    public static synchronized Object take(Class<?> format) {
        ArrayDeque<Object> q = primed.get(format);
        return q == null ? null : q.poll();
    }

    /** Drops every primed ad (tests call this between cases). */
    public static synchronized void reset() {
        primed.clear();
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", MobileAds.ERROR_DOMAIN);
    }
}
