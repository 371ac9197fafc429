package helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Window set-up, device facts and the notification permission check. The other WindowUtils names
 * (app.device., display., util., utils.) hand on to this one.
 */
object WindowUtils {
    /** Transparent status bar with dark icons, content laid out beneath it. */
    @JvmStatic
    fun configureWindow(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun configureStatusBar(window: Window) = configureWindow(window)

    /** POST_NOTIFICATIONS granted (API 33+) and notifications enabled for the app. */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Makers whose ROMs draw custom notification views small; they get the small layout. */
    @JvmStatic
    fun isCustomRom(): Boolean =
        Build.MANUFACTURER.lowercase(Locale.ROOT) in listOf("xiaomi", "redmi", "oppo", "vivo", "realme", "huawei", "honor")

    @JvmStatic
    fun deviceInfo(context: Context): String = Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT

    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

    /** Screen width in dp, the width adaptive banners are sized for. */
    @JvmStatic
    fun getAdWidth(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return (metrics.widthPixels / metrics.density).toInt()
    }
}
