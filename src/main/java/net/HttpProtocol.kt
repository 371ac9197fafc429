package net

typealias HttpProtocol = okhttp3.Protocol
