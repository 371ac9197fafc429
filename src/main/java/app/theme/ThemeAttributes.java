/*
 * Reads one boolean and three integer theme attributes from a Context, plus the screen density,
 * once at construction, and keeps them in final fields for later reads.
 */
package app.theme;

import utils.ViewFinder;

import boundary.BoundaryProxy;

import android.content.Context;

public final class ThemeAttributes {
    /**
     * Evaluates to 5.
     */
    public static final int RADIUS = (int) Math.round(5.1000000000000005);
    public final boolean isFlagEnabled;
    public final int spacingSmall;
    public final int spacingMedium;
    public final int spacingLarge;
    public final float density;

    public ThemeAttributes(Context ctx) {
        boolean flagEnabled = ViewFinder.resolveBoolean(ctx, false, 2130969055);
        int small = BoundaryProxy.resolveInt(ctx, 2130969054, 0);
        int medium = BoundaryProxy.resolveInt(ctx, 2130969053, 0);
        int large = BoundaryProxy.resolveInt(ctx, 2130968925, 0);
        // density is the display scale factor, where 1.0 corresponds to 160 dpi.
        float screenDensity = ctx.getResources().getDisplayMetrics().density;
        this.isFlagEnabled = flagEnabled;
        this.spacingSmall = small;
        this.spacingMedium = medium;
        this.spacingLarge = large;
        this.density = screenDensity;
    }
}
