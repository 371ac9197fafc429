/*
 * Helpers shared by the settings tests. They cover looper control (idle and idleUntil), reading
 * the next started intent, and giving a RecyclerView a fixed 1080 by 1920 layout so its rows
 * exist. For seeding data, wallpaper builds an image-type WallpaperEntity whose names and hashes
 * derive from its id. insert stores rows through the DAO's insertAll, whose WallpaperEntityUpdate
 * carries no like or download state, and then writes that state with one SQL UPDATE per row.
 * downloadedFile creates a file at the path DurationUtils computes for a wallpaper.
 */
package settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.WallpaperEntity
import app.wallpaper.WallpaperEntityUpdate
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Shared steps of the settings-area tests. */
object SettingsTestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper in 50 ms steps (letting IO work finish) until cond holds or `seconds` of real time pass. */
    fun idleUntil(seconds: Long = 15, cond: () -> Boolean): Boolean {
        // The deadline uses nanoTime, which is real elapsed time and not the looper's clock; the
        // 15 s default is 15 000 000 000 ns.
        val deadline = System.nanoTime() + seconds * 1_000_000_000L
        while (System.nanoTime() < deadline) {
            // The condition is checked before each step, so one that already holds returns without
            // advancing the looper.
            if (cond()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep lets threads outside the main looper make progress between steps.
            Thread.sleep(10)
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return cond()
    }

    /**
     * Runs what is due on the main looper now; unlike idleUntil it neither advances the clock nor
     * waits in real time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Lays a list out so its rows exist as views. */
    fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Arguments are positional, with album "4K", image size 10 and all video fields empty. For id
     * "a" this gives previewFileName "a-preview.jpg" and imageName "a.jpg", with likeTime and
     * downloadTime last before index.
     */
    fun wallpaper(id: String, liked: Boolean = false, likeTime: Long = 0L, downloadTime: Long = 0L, index: Int = 0) =
        WallpaperEntity(
            id, "uid-$id", "4K", "image", "title $id", liked,
            "$id-preview.jpg", "hash-$id",
            "$id.jpg", "ihash-$id", "jpg", "image", "image/jpeg", 10L,
            "", "", "", "", "", 0L,
            likeTime, downloadTime, index
        )

    /** Stores rows as an album fetch does, then their like and download state. */
    fun insert(vararg rows: WallpaperEntity) {
        val db = AppDatabase.getInstance(app)
        runBlocking {
            // Each entity is copied into a WallpaperEntityUpdate, leaving out isLike and both
            // timestamps, and the list is wrapped in an ArrayList for insertAll.
            db.wallpaperDao().insertAll(ArrayList(rows.map {
                WallpaperEntityUpdate(
                    it.id, it.uid, it.album, it.type, it.title, it.previewFileName, it.previewHash,
                    it.imageName, it.imageHash, it.imageFileType, it.imageMediaType, it.imageMime, it.imageSize,
                    it.videoName, it.videoHash, it.videoFileType, it.videoMediaType, it.videoMime, it.videoSize, it.index
                )
            }))
        }
        // Like state and timestamps are written after the insert, one UPDATE per row keyed by id,
        // with isLike stored as 1 or 0.
        for (it in rows) {
            db.openHelper.writableDatabase.execSQL(
                "UPDATE wallpaper_table SET isLike = ?, likeTimestamp = ?, downloadTimestamp = ? WHERE id = ?",
                arrayOf<Any>(if (it.isLike) 1 else 0, it.likeTimestamp, it.downloadTimestamp, it.id)
            )
        }
    }

    /**
     * Reads through the DAO inside runBlocking, so a test can check a row after the activity has
     * changed it.
     */
    fun row(id: String): WallpaperEntity? = runBlocking {
        AppDatabase.getInstance(app).wallpaperDao().getWallpaperById(id)
    }

    /** Puts a file where a downloaded copy of the wallpaper lives. */
    fun downloadedFile(wall: WallpaperEntity): File =
        File(util.DurationUtils.getWallpaperPath(wall, app)).apply { parentFile?.mkdirs(); writeText("image bytes") }
}
