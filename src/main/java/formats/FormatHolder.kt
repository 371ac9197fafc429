package formats

typealias FormatHolder = androidx.media3.exoplayer.FormatHolder
