/*
 * Tracker is just another name for AnalyticsTracker, not a separate class.
 */
package api

typealias Tracker = analytics.AnalyticsTracker
