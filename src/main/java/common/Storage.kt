/*
 * Gives static access to PrefsHelper's app-wide coroutine scope and to its preferences DataStore
 * for a context.
 */
package common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.wallpaper2.PrefsHelper
import kotlinx.coroutines.CoroutineScope

object Storage {
    @JvmField val scope: CoroutineScope = PrefsHelper.appScope

    @JvmStatic fun store(context: Context): DataStore<Preferences> = PrefsHelper.dataStore(context)
}
