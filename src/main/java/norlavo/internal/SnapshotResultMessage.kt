/*
 * Builds "snapshot <error> @ <timestamp> ms" from a Result. A successful Result has no exception,
 * so its message prints as "null", for example "snapshot null @ 1500 ms".
 */
package norlavo.internal

/**
 * Snapshot result log message
 */
internal class SnapshotResultMessage(
    private val result: Result<*>,
    private val timestamp: Long,
) : () -> String {
    override fun invoke(): String {
        return StringBuilder()
            .append("snapshot ")
            .append(result.exceptionOrNull()?.message)
            .append(" @ ")
            .append(timestamp)
            .append(" ms")
            .toString()
    }
}
