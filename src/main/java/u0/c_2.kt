package u0

/** A media3 listener argument the app's listener ignores. */
typealias c_2 = Any
