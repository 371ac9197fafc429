package lifecycle

/** Marker role of the merged DispatchHelper. */
interface LifecycleObserver
