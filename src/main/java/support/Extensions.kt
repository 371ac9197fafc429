package support

import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object Extensions {
    @JvmStatic fun findChildViewById(id: Int, root: View): View? = utils.ViewFinder.find(id, root)

    /** Applies an edit block to the store (DataStore edit). */
    suspend fun runSuspending(store: DataStore<Preferences>, block: Any): Preferences = utils.ViewFinder.edit(store, block)
}
