package state

/** ConstraintsMet: nothing holds the work back. */
object StateUnchanged : StateChange()
