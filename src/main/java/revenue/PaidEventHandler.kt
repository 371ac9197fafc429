/*
 * Lets revenue code call app.registry.DispatchHelper by the name PaidEventHandler.
 */
package revenue

typealias PaidEventHandler = app.registry.DispatchHelper
