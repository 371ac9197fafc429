package G0

typealias B_2 = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
