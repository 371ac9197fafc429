package u2

typealias c_2 = coil.request.DefaultRequestOptions
