/*
 * Formats a log line with the given size on invocation, for example "Adding event. size=42".
 */
package norlavo.internal

/**
 * Logging message for adding an event to the queue.
 */
internal class AddingEventMessage(private val size: Long) : () -> String {
    override fun invoke(): String {
        return "Adding event. size=$size"
    }
}
