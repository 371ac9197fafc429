/*
 * Both methods only forward. b0 passes the repository, list and continuation unchanged to
 * WallpaperLoader.loadFromLocal, and c0 passes its continuation to IntrinsicsKt.intercepted.
 */
package P7;

import app.album.dao.WallpaperRepository;
import app.loader.WallpaperLoader;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Short-named entry points that merged code calls: the album upsert and Continuation.intercepted. */
public final class d_2 {
    private d_2() {}

    @SuppressWarnings("unchecked")
    public static Object b0(WallpaperRepository repository, List list, Continuation continuation) {
        return WallpaperLoader.loadFromLocal(repository, list, continuation);
    }

    @SuppressWarnings("unchecked")
    public static Continuation c0(Continuation continuation) {
        // A continuation whose context has no ContinuationInterceptor comes back as itself.
        return IntrinsicsKt.intercepted(continuation);
    }
}
