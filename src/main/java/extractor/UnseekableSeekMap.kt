package extractor

typealias UnseekableSeekMap = androidx.media3.extractor.SeekMap.Unseekable
