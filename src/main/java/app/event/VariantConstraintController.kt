/*
 * Packs several constraint checks into one controller chosen by an integer variant. isConstrained
 * maps 0 to charging, 1 to battery not low, 2 to a connected network, 3 to an unmetered network,
 * and any other value to storage not low. isViolated casts the tracked value to NetworkState for
 * variants 2 and 3 and to Boolean for all others, so the tracker's type must match the variant.
 */
package app.event

import android.os.Build
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.NetworkState
import app.tracker.ConstraintTrackerHolder
import app.tracker.TrackerHolder

/**
 * A [ConstraintController] whose checks depend on [variant]: variants 2 and 3 read a
 * [NetworkState], all others a boolean tracker value.
 */
class VariantConstraintController<T> : ConstraintController<T> {

    val variant: Int
    override val systemId: Int

    /**
     * systemId follows the variant: 2 or 3 give 7, 4 gives 9, and any other value, including 0 and
     * 1, gives 6.
     */
    constructor(tracker: TrackerHolder<T>, variant: Int) : super(tracker) {
        this.variant = variant
        systemId = when (variant) {
            2, 3 -> 7
            4 -> 9
            else -> 6
        }
    }

    /**
     * Fixes variant to 1 and systemId to 5. Because of the unchecked cast, the tracker must report
     * Boolean values, or the Boolean cast in isViolated throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(tracker: ConstraintTrackerHolder) : super(tracker as TrackerHolder<T>) {
        variant = 1
        systemId = 5
    }

    override fun isViolated(value: T): Boolean {
        return when (variant) {
            2 -> {
                val state = value as NetworkState
                // From API 26 the network must also be validated, so a connected but unvalidated
                // state counts as a violation.
                if (Build.VERSION.SDK_INT >= 26) {
                    !state.isConnected || !state.isValidated
                } else {
                    !state.isConnected
                }
            }
            3 -> {
                val state = (value as NetworkState)
                !state.isConnected || state.isMetered
            }
            else -> !(value as Boolean)
        }
    }

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return when(variant){
            0 -> workSpec.constraints.requiresCharging()
            1 -> workSpec.constraints.requiresBatteryNotLow()
            2 -> workSpec.constraints.requiredNetworkType == androidx.work.NetworkType.CONNECTED
            // Work asking for TEMPORARILY_UNMETERED matches only on API 30 and up; below that, it
            // returns false here.
            3 -> workSpec.constraints.requiredNetworkType == androidx.work.NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= 30 &&
                        workSpec.constraints.requiredNetworkType == androidx.work.NetworkType.TEMPORARILY_UNMETERED)
            else -> workSpec.constraints.requiresStorageNotLow()
        }
    }
}
