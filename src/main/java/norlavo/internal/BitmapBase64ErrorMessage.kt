/*
 * Supplies a fixed message for a failed base64 encoding of a bitmap, produced on invocation.
 */
package norlavo.internal

/** Bitmap base64 rendering error log message */
internal object BitmapBase64ErrorMessage : () -> String {
    override fun invoke(): String {
        return "Error getting base64 for bitmap rendering"
    }
}
