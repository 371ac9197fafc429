package N7

typealias e_2 = okhttp3.internal.http2.Hpack
