package T7

typealias l_2 = okio.ByteString
