package crypto

typealias SessionCrypto = androidx.media3.decoder.CryptoConfig
