/*
 * Reads the list's size at invocation, so three events give "Uploading 3 rrweb events."
 */
package norlavo.internal

/**
 * Logging message for uploading events.
 */
internal class UploadingEventsMessage(private val events: List<*>) : () -> String {
    override fun invoke(): String {
        return "Uploading ${events.size} rrweb events."
    }
}
