package state

/** ConstraintsNotMet: the constraint with the given stop reason is not met. */
class StateChanged(@JvmField val reason: Int) : StateChange()
