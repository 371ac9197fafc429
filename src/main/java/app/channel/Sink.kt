package app.channel

typealias Sink<T> = flow.Sink<T>
