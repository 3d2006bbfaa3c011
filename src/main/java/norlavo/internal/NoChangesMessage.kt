/*
 * Constant message returned on invocation, for an incremental snapshot with nothing changed.
 */
package norlavo.internal

/** No changes log message */
internal object NoChangesMessage : () -> String {
    override fun invoke(): String {
        return "No changes in incremental snapshot. Skipping."
    }
}
