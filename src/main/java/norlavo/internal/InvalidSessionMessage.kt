/*
 * Constant message returned on invocation, for sessions not recorded because their sessionId is
 * not a positive integer.
 */
package norlavo.internal

/** Invalid sessionId log message */
internal object InvalidSessionMessage : () -> String {
    override fun invoke(): String {
        return "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
    }
}
