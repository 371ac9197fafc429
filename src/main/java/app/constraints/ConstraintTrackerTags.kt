package app.constraints

import androidx.work.Logger

/**
 * Tag used for logging constraint tracking work.
 */
object ConstraintTrackerTags {
    /**
     * WorkManager's tagWithPrefix adds its own prefix to this short name.
     */
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
