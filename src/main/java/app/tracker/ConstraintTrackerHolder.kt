package app.tracker

/** A tracker of one boolean constraint (WorkManager's BatteryNotLowTracker). */
abstract class ConstraintTrackerHolder : TrackerHolder<Boolean>()
