/*
 * Routes the wallpaper package's DataStore edits to utils.ViewFinder.
 */
package app.wallpaper

import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object ViewFinder {
    /**
     * Returns the preferences as they stand after the edit.
     */
    suspend fun edit(store: DataStore<Preferences>, block: Any): Preferences = utils.ViewFinder.edit(store, block)
}
