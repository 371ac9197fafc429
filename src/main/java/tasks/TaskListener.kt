package tasks

/** Marker role of the merged DispatchHelper. */
interface TaskListener
