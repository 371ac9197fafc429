package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookup (hands on to ContextCompat). */
public final class AdRevenueTracker {

    private AdRevenueTracker() {}

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
