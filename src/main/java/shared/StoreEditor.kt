/*
 * Runs an untyped edit block against a Preferences DataStore and returns the preferences after the
 * edit.
 */
package shared

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore edit with an edit block such as app.store.SavePreviewToken. */
object StoreEditor {
    /**
     * block must be a suspend (MutablePreferences) -> Unit; anything else fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun update(store: DataStore<Preferences>, block: Any): Preferences =
        store.edit(block as suspend (MutablePreferences) -> Unit)
}
