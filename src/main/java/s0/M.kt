package s0

/** A media3 listener argument the app's listener ignores. */
typealias M = Any
