/*
 * Forwards notification permission, custom-ROM, device info and time formatting queries to
 * helpers.WindowUtils unchanged.
 */
package util

import android.content.Context

object WindowUtils {
    @JvmStatic fun canShowNotify(context: Context): Boolean = helpers.WindowUtils.hasNotificationPermission(context)
    /**
     * Reports the custom-ROM check under a layout name.
     */
    @JvmStatic fun prefersSmallLayout(): Boolean = helpers.WindowUtils.isCustomRom()
    @JvmStatic fun deviceInfo(context: Context): String = helpers.WindowUtils.deviceInfo(context)
    @JvmStatic fun formatTime(millis: Long): String = helpers.WindowUtils.formatTime(millis)
}
