/*
 * Finds getZSortedChildren on the cached LayoutNode class. It returns null if that class or the
 * method is unavailable.
 */
package norlavo.internal

import java.lang.reflect.Method

internal object ZSortedChildrenMethodLookup : () -> Method? {

    override fun invoke(): Method? {
        return ReflectionCache.layoutNodeClass.value?.let { clazz ->
            ReflectionHelper.getDeclaredMethodOrNull(clazz, "getZSortedChildren")
        }
    }

}
