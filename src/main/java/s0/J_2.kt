package s0

/** A media3 listener argument the app's listener ignores. */
typealias J_2 = androidx.media3.common.PlaybackException
