package ads.mediation

typealias AdResultCallback = AdListenerAdapter
