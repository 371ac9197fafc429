package settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.WallpaperEntity
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Shared steps of the settings-area tests. */
object SettingsTestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper in 50 ms steps (letting IO work finish) until cond holds or time is up. */
    fun idleUntil(seconds: Long = 10, cond: () -> Boolean): Boolean {
        repeat((seconds * 20).toInt()) {
            if (cond()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        return cond()
    }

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

    fun wallpaper(id: String, liked: Boolean = false, likeTime: Long = 0L, downloadTime: Long = 0L, index: Int = 0) =
        WallpaperEntity(
            id, "uid-$id", "4K", "image", "title $id", liked,
            "$id-preview.jpg", "hash-$id",
            "$id.jpg", "ihash-$id", "jpg", "image", "image/jpeg", 10L,
            "", "", "", "", "", 0L,
            likeTime, downloadTime, index
        )

    fun insert(vararg rows: WallpaperEntity) = runBlocking {
        AppDatabase.getInstance(app).wallpaperDao().insertAll(ArrayList(rows.toList()))
    }

    fun row(id: String): WallpaperEntity? = runBlocking {
        AppDatabase.getInstance(app).wallpaperDao().getWallpaperById(id)
    }

    /** Puts a file where a downloaded copy of the wallpaper lives. */
    fun downloadedFile(wall: WallpaperEntity): File =
        File(util.DurationUtils.getWallpaperPath(wall, app)).apply { parentFile?.mkdirs(); writeText("image bytes") }
}
