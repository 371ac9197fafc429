package actions

typealias ActionCallback = callbacks.ActionCallback
