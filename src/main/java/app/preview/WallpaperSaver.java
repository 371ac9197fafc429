/*
 * Coroutine body that saves a downloaded response body as a wallpaper file and returns a Boolean.
 * The path is the directory string from b_2.w plus the video name when DurationUtils.isVideo says
 * the wallpaper is a video, else the image name. An existing file is treated as already saved.
 * Otherwise the body is copied into a path ending in _temp and then renamed to the final name, so
 * the final name appears only after a full copy.
 */
package app.preview;

import okhttp3.ResponseBody;
import N4.DurationUtils;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;
import app.wallpaper.WallpaperEntity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Persist the downloaded wallpaper to the app's wallpaper directory. */
public final class WallpaperSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperEntity settings;
    public final Context context;
    public final ResponseBody response;
    public final WallpaperViewModel listener;

    public WallpaperSaver(WallpaperEntity settings, Context context, ResponseBody response, WallpaperViewModel listener, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.context = context;
        this.response = response;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WallpaperSaver(this.settings, this.context, this.response, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the toast tasks, the result of invokeSuspend is returned, so the caller gets the
        // Boolean.
        return ((WallpaperSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            boolean isSuccess = true;
            WallpaperViewModel listener = this.listener;
            ResultKt.throwOnFailure(result);
            WallpaperEntity settings = this.settings;
            String wallpaperDir;
            if (DurationUtils.isVideo(settings)) {
                wallpaperDir = android.support.v4.media.session.b_2.w(this.context);
                wallpaperDir = wallpaperDir + settings.videoName;
            } else {
                wallpaperDir = android.support.v4.media.session.b_2.w(this.context);
                wallpaperDir = wallpaperDir + settings.imageName;
            }

            File destination = new File(wallpaperDir);
            // An existing file counts as already saved, and the response body is closed unread.
            if (destination.exists()) {
                this.response.close();
                return Boolean.TRUE;
            }

            // Writing to a separate temp path keeps a half-written file from taking the final
            // name.
            String tempPath = wallpaperDir + "_temp";
            InputStream input = null;
            FileOutputStream output = null;
            try {
                File tempFile = new File(tempPath);
                File parent = tempFile.getParentFile();
                if (parent != null) {
                    boolean parentExists = parent.exists();
                    if (!parentExists) {
                        parent.mkdirs();
                    }
                }
                // Deleting first removes any leftover temp file so the copy starts from an empty
                // file.
                tempFile.delete();
                tempFile.createNewFile();

                // Copies in 4096-byte chunks until read returns -1 at the end of the body.
                byte[] buffer = new byte[4096];
                input = this.response.byteStream();
                output = new FileOutputStream(tempFile);
                while (true) {
                    int count = input.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    output.write(buffer, 0, count);
                }
                // The finished temp file is moved onto the destination name.
                tempFile.renameTo(destination);
                Log.d(listener.tag, "saveFile: " + destination.getAbsolutePath());
            } catch (Exception error) {
                Log.d(listener.tag, "down err: " + error.getMessage());
                isSuccess = false;
            } finally {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            }

            Log.d(listener.tag, "saveWallToDisk result: " + isSuccess);
            return isSuccess;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions (e.g. from closing the streams) unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
