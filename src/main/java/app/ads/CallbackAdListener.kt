package app.ads

typealias CallbackAdListener = AdListenerAdapter
