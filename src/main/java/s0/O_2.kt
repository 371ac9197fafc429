package s0

/** A media3 listener argument the app's listener ignores. */
typealias O_2 = androidx.media3.common.Player.PositionInfo
