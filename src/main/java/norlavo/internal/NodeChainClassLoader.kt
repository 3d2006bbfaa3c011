/*
 * Resolves the NodeChain class by name at runtime. Any Throwable during loading yields null
 * instead of propagating.
 */
package norlavo.internal

/**
 * Lazy loaded class for NodeChain. Null will be returned if the class is not found.
 */
internal object NodeChainClassLoader : () -> Class<*>? {
    override fun invoke(): Class<*>? {
        return try {
            Class.forName("androidx.compose.ui.node.NodeChain")
        } catch (t: Throwable) {
            null
        }
    }
}
