package time

typealias Duration = kotlin.time.Duration
