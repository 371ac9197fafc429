/*
 * Holds the log tag for constraint trackers, built with WorkManager's Logger.tagWithPrefix.
 */
package app.tracker

import androidx.work.Logger

object TrackerTags {
    @JvmField
    val TAG = Logger.tagWithPrefix("ConstraintTracker")
}
