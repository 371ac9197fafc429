package shared

typealias PlayerTag = androidx.media3.exoplayer.analytics.PlayerId
