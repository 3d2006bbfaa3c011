/*
 * Returns the OwnedLayer class through a direct class literal. Any Throwable raised while
 * resolving it, such as a class missing at runtime, yields null.
 */
package norlavo.internal

import androidx.compose.ui.node.OwnedLayer

/**
 * Lazy loaded class for OwnedLayer. Null will be returned if the class is not found.
 */
internal object OwnedLayerClassLoader : () -> Class<OwnedLayer>? {
    override fun invoke(): Class<OwnedLayer>? {
        return try {
            OwnedLayer::class.java
        } catch (t: Throwable) {
            null
        }
    }
}
