package samples

typealias SampleStream = androidx.media3.exoplayer.source.SampleStream
