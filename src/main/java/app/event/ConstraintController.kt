package app.event

import androidx.work.impl.model.WorkSpec
import app.tracker.TrackerHolder

abstract class ConstraintController<T>(val tracker: TrackerHolder<T>) {

    /**
     * `true` if [value], as reported by [tracker], violates the constraint watched by this
     * ConstraintController.
     */
    abstract fun isViolated(value: T): Boolean

    /**
     * `true` if the [WorkSpec]'s constraints is meaningful to this ConstraintController and
     * represents a constraint that this Controller watches out for.
     */
    abstract fun isConstrained(workSpec: WorkSpec): Boolean

    /**
     * Fixed per subclass; NetworkMeteredController and NetworkNotRoamingController both use 7.
     */
    abstract val systemId: Int

}
