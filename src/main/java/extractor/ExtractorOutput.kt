package extractor

typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput
