/*
 * Resolves the AndroidComposeView class by name at runtime. It returns null when Compose is absent
 * or loading fails for any reason.
 */
package norlavo.internal

/**
 * Lazy loaded class for AndroidComposeView. Null will be returned if the class is not found.
 */
internal object AndroidComposeViewClassLoader : () -> Class<*>? {
    override fun invoke(): Class<*>? {
        return try {
            Class.forName("androidx.compose.ui.platform.AndroidComposeView")
        } catch (t: Throwable) {
            null
        }
    }
}
