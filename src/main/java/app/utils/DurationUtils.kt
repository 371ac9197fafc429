/*
 * Alias so that app.utils callers reach util.DurationUtils.
 */
package app.utils

typealias DurationUtils = util.DurationUtils
