/*
 * Wraps an already built text as a log message.
 */
package norlavo.internal

internal class NorlaVoEvent(private val message: String) : () -> String {
    override fun invoke(): String {
        return message
    }
}
