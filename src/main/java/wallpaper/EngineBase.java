package wallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * WallpaperService.Engine is an inner class; Kotlin can't call its constructor from a top-level
 * class, so the app's engines extend this Java class, which binds the engine to its service.
 */
public class EngineBase extends WallpaperService.Engine {
    public EngineBase(WallpaperService service) {
        service.super();
    }
}
