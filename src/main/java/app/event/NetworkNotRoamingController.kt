/*
 * Judges NetworkState values from the tracker for work whose required network type is NOT_ROAMING,
 * through the two checks that ConstraintController declares. The two checks are independent:
 * isConstrained picks the work, and isViolated tests each reported state.
 */
package app.event

import android.os.Build
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.NetworkState
import app.tracker.TrackerHolder

class NetworkNotRoamingController(tracker: TrackerHolder<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun isViolated(value: NetworkState): Boolean {
        val isConnected = value.isConnected
        // Not violated only when connected and value.isNotRoaming is true. Before API 24, any
        // connected network passes.
        val isRoaming = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isConnected && value.isNotRoaming
        } else {
            // This branch logs at debug level on each call below API 24, so every state reported
            // there adds a log line.
            Logger.get().debug(
                TAG,
                "Not-roaming network constraint is not supported before API 24, " +
                        "only checking for connected state."
            )
            isConnected
        }
        // Despite its name, isRoaming holds the passing case, so negating it yields the violation:
        // a disconnected network gives true.
        return isRoaming.not()
    }

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == androidx.work.NetworkType.NOT_ROAMING

    companion object {
        val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }

    override val systemId = 7
}
