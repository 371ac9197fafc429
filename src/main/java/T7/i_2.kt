package T7

typealias i_2 = okio.Buffer
