/*
 * Looks up a declared method by name and parameter types and makes it accessible, so non-public
 * members can be invoked.
 */
package norlavo.internal

import java.lang.reflect.Method

internal object ReflectionHelper {
    /**
     * Generic reflection helper for obtaining methods with parameter types. If the method is not
     * found, null will be returned.
     */
    fun getDeclaredMethodOrNull(
        clazz: Class<*>,
        name: String,
        vararg paramTypes: Class<*>?,
    ): Method? {
        // Any Throwable, whether from lookup or from the accessibility change, yields null instead
        // of propagating.
        return try {
            val method = clazz.getDeclaredMethod(name, *paramTypes)
            method.isAccessible = true
            return method
        } catch (t: Throwable) {
            null
        }
    }
}
