/*
 * Makes CommonUtils another name for util.DurationUtils, adding no members.
 */
package app.common

typealias CommonUtils = util.DurationUtils
