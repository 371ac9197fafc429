package helpers

typealias DurationUtils = util.DurationUtils
