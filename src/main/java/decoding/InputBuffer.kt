package decoding

typealias InputBuffer = androidx.media3.decoder.DecoderInputBuffer
