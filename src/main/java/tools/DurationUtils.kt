package tools

typealias DurationUtils = util.DurationUtils
