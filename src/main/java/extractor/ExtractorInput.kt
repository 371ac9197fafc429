package extractor

typealias ExtractorInput = androidx.media3.extractor.ExtractorInput
