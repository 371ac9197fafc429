package N7

typealias b_2 = okhttp3.internal.http2.Header
