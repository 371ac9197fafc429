/*
 * Static helpers for a dp-to-pixel conversion and for surface setup.
 */
package app.wallpaper2;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SurfaceUtil {

    public static float dpToPx(float dpValue, DisplayMetrics displayMetrics) {
        // Multiplies by the display density; at density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
    }

    /**
     * SurfaceSyncGroup exists only from API 33, so callers must guard lower versions.
     */
    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void configureSurface(SurfaceView surfaceView) {
        // setSurfaceLifecycle is API 34 or later; with this mode the surface lives while the view
        // is attached, not only while it is visible.
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }
}
