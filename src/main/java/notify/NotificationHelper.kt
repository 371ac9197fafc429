/*
 * Wraps NotificationManagerCompat for the given context, fetched once at construction.
 */
package notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationHelper(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
