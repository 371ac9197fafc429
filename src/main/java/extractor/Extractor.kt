package extractor

typealias Extractor = androidx.media3.extractor.Extractor
