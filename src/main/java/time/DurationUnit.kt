package time

typealias DurationUnit = kotlin.time.DurationUnit
