/*
 * Progress callback called with bytes read and a size; it turns the bytes read into a percentage
 * of the stored total and passes it to listener.mutableWallpaper.setProgress. Both mode branches
 * do the same thing, so mode does not change the result.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reports download progress as a percentage of the total size. */
public final class DownloadProgress implements Function2<Object, Object, Object> {
    public final int mode;
    public final long total;
    public final WallpaperViewModel listener;

    public DownloadProgress(long total, WallpaperViewModel listener, int mode) {
        this.mode = mode;
        this.total = total;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object current, Object allSize) {
        // An unknown total (-1) gives no percentage.
        if (this.total <= 0) return Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                long current_ = ((Number) current).longValue();
                ((Number) allSize).longValue();
                // The percentage uses the stored total, not allSize: 512 bytes of 2048 gives 25.
                int percent = (int) ((current_ * 100) / this.total);
                // Values of 100 or more are not sent, so the last progress sent from here stays
                // below 100.
                if (percent < 100) {
                    this.listener.mutableWallpaper.setProgress(percent);
                }
                return Unit.INSTANCE;
            }
            default: {
                long current_ = ((Number) current).longValue();
                ((Number) allSize).longValue();
                int percent = (int) ((current_ * 100) / this.total);
                if (percent < 100) {
                    this.listener.mutableWallpaper.setProgress(percent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
