/*
 * Returns a constant message on each invocation, for throttled uploads.
 */
package norlavo.internal

/** Upload throttled log message */
internal object UploadThrottledMessage : () -> String {
    override fun invoke(): String {
        return "Upload throttled"
    }
}
