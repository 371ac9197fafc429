/*
 * Lets package ads name app.ads.AdRevenueTracker without an import.
 */
package ads

typealias AdRevenueTracker = app.ads.AdRevenueTracker
