/*
 * Decides whether a reported NetworkState breaks the rule for work that requires a METERED
 * network. isViolated returns true unless the network is connected and metered. Before API 26 the
 * metered flag is not read, so any connected network passes and only a disconnected one is a
 * violation.
 */
package app.event

import android.os.Build
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.NetworkState
import app.tracker.TrackerHolder

class NetworkMeteredController(tracker: TrackerHolder<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun isViolated(value: NetworkState): Boolean {
        val isConnected = value.isConnected
        val isMetered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isConnected && value.isMetered
        } else {
            Logger.get().debug(
                TAG,
                "Metered network constraint is not supported before API 26," +
                        " only checking for connected state."
            )
            isConnected
        }
        // The local holds the passing condition, so negating it gives the violation: connected and
        // metered gives false, connected but unmetered on API 26+ gives true.
        return isMetered.not()
    }

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == androidx.work.NetworkType.METERED

    companion object {
        val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }

    override val systemId = 7
}
