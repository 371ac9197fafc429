package app.device

import android.content.Context

object WindowUtils {
    @JvmStatic fun hasNotificationPermission(context: Context): Boolean = helpers.WindowUtils.hasNotificationPermission(context)
    @JvmStatic fun isCustomRom(): Boolean = helpers.WindowUtils.isCustomRom()
}
