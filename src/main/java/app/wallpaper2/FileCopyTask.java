/*
 * Copies a wallpaper's media file into the location given by DurationUtils.getWallpaperPath, as a
 * coroutine body that returns an Integer status. The source is a video or an image file under a
 * directory from b_2.w(context), chosen by DurationUtils.isVideo. Bytes go to a sibling temporary
 * file, which is then renamed onto the target.
 */
package app.wallpaper2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.wallpaper.WallpaperEntity;
import util.DurationUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WallpaperEntity config;

    public FileCopyTask(WallpaperEntity wallpaperEntity, Context context, Continuation continuation) {
        super(2, continuation);
        this.config = wallpaperEntity;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No receiver is kept: the copy needs only the entity and context given at construction.
        return new FileCopyTask(this.config, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the preference writers, this returns whatever invokeSuspend produces, which is
        // the Integer status.
        return ((FileCopyTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns 2 if the target already exists, 1 if the source is missing or the copy failed, 0 on success.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // The status starts as 1, the failure code, and becomes 0 only after the rename step
            // is reached.
            int i = 1;
            ResultKt.throwOnFailure(obj);
            WallpaperEntity wallpaperEntity = this.config;
            Context context = this.context;
            String s = DurationUtils.getWallpaperPath(wallpaperEntity, context);
            File file = new File(s);
            // An existing target returns 2 at once; the source is not even opened.
            if (file.exists()) {
                return new Integer(2);
            }
            String w = DurationUtils.isVideo(wallpaperEntity)
                    ? android.support.v4.media.session.b_2.w(context) + "/" + wallpaperEntity.videoName
                    : android.support.v4.media.session.b_2.w(context) + "/" + wallpaperEntity.imageName;
            File file2 = new File(w);
            if (!file2.exists()) {
                return new Integer(1);
            }
            FileInputStream fileInputStream = new FileInputStream(file2);
            FileOutputStream fileOutputStream = null;
            try {
                try {
                    // The target path with "_temp" appended serves as the temporary file.
                    File file3 = new File(s + "_temp");
                    File path = file3.getParentFile();
                    // Missing parent directories are created so that createNewFile and the output
                    // stream can open the file.
                    if (path != null && !path.exists()) {
                        path.mkdirs();
                    }
                    // A leftover temporary file is deleted so the copy starts from an empty file.
                    if (file3.exists()) {
                        file3.delete();
                    }
                    file3.createNewFile();
                    fileOutputStream = new FileOutputStream(file3);
                    byte[] buffer = new byte[4096];
                    // Copies in 4096-byte chunks; a 10000-byte file is read as 4096, 4096 and 1808
                    // bytes, then -1 ends the loop.
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                    file3.renameTo(file);
                    i = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fileInputStream.close();
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                Integer valueOf = i;
                return valueOf;
            } catch (Throwable th) {
                fileInputStream.close();
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                throw th;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Lets checked I/O exceptions pass through the suspend body unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
