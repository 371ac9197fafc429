package v2

/** Coil Precision. */
typealias d_2 = coil.size.Precision
