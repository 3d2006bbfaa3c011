/*
 * Type of the session trackers, such as DailySessionTracker.
 */
package norlavo.internal

internal interface SessionTracker
