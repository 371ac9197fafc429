package util

import android.app.Activity
import android.content.Context
import android.os.CancellationSignal
import android.os.Environment
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.wallpaper.WallpaperEntity
import java.io.File
import java.util.concurrent.Callable

/** Wallpaper file helpers (video or image, download path), Room calls off the main thread. */
object DurationUtils {
    /** When the last tracked screen step happened (trackNow). */
    @JvmStatic
    var trackedAt: Long = 0L

    /** A wallpaper with a video file plays as a live wallpaper; the others are images. */
    @JvmStatic
    fun isVideo(wallpaper: WallpaperEntity): Boolean = wallpaper.videoName.isNotEmpty()

    @JvmStatic
    fun isLive(wallpaper: WallpaperEntity): Boolean = isVideo(wallpaper)

    /** Where a downloaded wallpaper goes: the app's Downloads folder, under the file's own name. */
    @JvmStatic
    fun getWallpaperPath(wallpaper: WallpaperEntity, context: Context): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "Download")
        dir.mkdirs()
        return File(dir, if (isVideo(wallpaper)) wallpaper.videoName else wallpaper.imageName).absolutePath
    }

    @JvmStatic
    fun isDownloaded(wallpaper: WallpaperEntity, context: Context): Boolean = File(getWallpaperPath(wallpaper, context)).exists()

    /** The DataStore key of a string setting (e.g. KEY_WALL_NAME). */
    @JvmStatic
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    @JvmStatic
    fun trackNow() {
        trackedAt = System.currentTimeMillis()
    }

    /** Height of the status bar, the space a full-screen page leaves at its top. */
    @JvmStatic
    fun topSpace(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    /** Runs a Room callable off the main thread (CoroutinesRoom.execute); db is a RoomDatabase. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(db: Any?, signal: CancellationSignal, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db as RoomDatabase, false, signal, callable as Callable<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(db: Any?, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db as RoomDatabase, false, callable as Callable<Any?>)
}
