/*
 * Constant message returned on invocation, announcing that the cache is cleared and recording
 * stopped under low memory.
 */
package norlavo.internal

/** Message to indicate that cache will be flushed */
internal object LowMemoryMessage : () -> String {
    override fun invoke(): String {
        return "In low memory state, clearing cache and stopping session replay"
    }
}
