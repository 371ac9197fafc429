package app.teldaro

typealias AsyncHandlerCompat = androidx.core.os.HandlerCompat
