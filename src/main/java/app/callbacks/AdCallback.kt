package app.callbacks

typealias AdCallback = callbacks.AdCallback
