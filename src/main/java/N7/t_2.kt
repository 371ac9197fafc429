package N7

typealias t_2 = okio.Source
