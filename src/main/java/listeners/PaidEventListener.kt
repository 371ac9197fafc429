/*
 * Gives app.registry.DispatchHelper the name PaidEventListener in this package.
 */
package listeners

typealias PaidEventListener = app.registry.DispatchHelper
