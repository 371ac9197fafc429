/*
 * Shared holder for the current wallpaper entity, the wallpaper service and the display size, plus
 * a helper that opens the system live-wallpaper picker for one of this app's services.
 */
package app.wallpaper2;

import ads.ManagerFactory;
import app.wallpaper.WallpaperEntity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;

public final class WallpaperSetter {
    public static final Lazy<Object> wallpaperLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ManagerFactory(17));
    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failed child does not
     * cancel the others.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    public WallpaperEntity config;
    public WallpaperService wallpaperService;
    /** The display size the live wallpaper engines draw for (set by the engines from their surface). */
    public int screenWidth;
    public int screenHeight;
    public float screenRatio;

    /**
     * The lazy value is cast, so anything other than a WallpaperSetter from the factory throws
     * ClassCastException here.
     */
    public static WallpaperSetter instance() { return (WallpaperSetter) wallpaperLazy.getValue(); }

    public static void setLiveWallpaper(Context context, String wallpaperService) {
        try {
            // The component is always in the calling app's package; wallpaperService must be a
            // class name within it.
            ComponentName componentName = new ComponentName(context.getPackageName(), wallpaperService);
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", componentName);
            context.startActivity(intent);
        } catch (Throwable th) {
            // Any Throwable from building or starting the intent stops here, and the caller
            // receives no result either way.
            ResultKt.createFailure(th);
        }

    }
}
