package G0

typealias s_2 = androidx.media3.exoplayer.source.LoadEventInfo
