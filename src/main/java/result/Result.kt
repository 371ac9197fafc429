package result

/** A computed value handed through a task chain. */
class Result(@JvmField val value: Any?)
