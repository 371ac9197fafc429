package d2

import androidx.work.impl.constraints.NetworkState
import app.tracker.ConstraintTrackerHolder
import app.tracker.TrackerHolder

/** WorkManager's Trackers: charging, battery-not-low, network and storage-not-low trackers. */
class m_2(
    @JvmField val a: TrackerHolder<Boolean>,
    @JvmField val b: ConstraintTrackerHolder,
    @JvmField val c: TrackerHolder<NetworkState>,
    @JvmField val d: TrackerHolder<Boolean>,
)
