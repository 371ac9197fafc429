package state

/** WorkManager's ConstraintsState: whether a constraint's current value lets work run. */
sealed class StateChange
