package app.core

import android.content.Context
import androidx.work.WorkManager

object AppInitializers {
    /** The app's WorkManager (what BaseApp's work-manager lazy builds). */
    @JvmStatic
    fun create(context: Context): WorkManager = WorkManager.getInstance(context)
}
