package h4

/** Crashlytics' default settings transform: HelperUtils plays it (its parse gives the defaults). */
typealias e_2 = ads.mediation.HelperUtils
