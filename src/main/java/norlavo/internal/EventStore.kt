/*
 * Store of the recorded events that the trackers feed.
 */
package norlavo.internal

internal class EventStore
