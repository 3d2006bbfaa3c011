/*
 * The Compose classes, fields and methods that session replay reads by reflection, each resolved
 * once, on first use, and null where this app's Compose does not have it. enabled says whether the
 * reflection can run here: the Compose host view and its root are found.
 */
package norlavo.internal

import java.lang.reflect.Field

internal object ReflectionCache {
    /** Replaceable, so that the reflection can be turned off. */
    var enabled: Lazy<Boolean> = lazy { rootMethod.value != null }

    val rootOwnerClass = lazy(AndroidComposeViewClassLoader)
    val rootMethod = lazy { rootOwnerClass.value?.let { ReflectionHelper.getDeclaredMethodOrNull(it, "getRoot") } }
    val layoutNodeClass = lazy { classOrNull("androidx.compose.ui.node.LayoutNode") }
    val composeCanvasClass = lazy { classOrNull("androidx.compose.ui.graphics.Canvas") }
    val layoutNodeChildrenField = lazy { fieldOrNull(layoutNodeClass.value, "_children") }
    val layoutNodeChildrenMethod = lazy(ZSortedChildrenMethodLookup)
    val layoutNodeMeasurePolicyField = lazy { fieldOrNull(layoutNodeClass.value, "measurePolicy") }
    val nodeChainClass = lazy(NodeChainClassLoader)
    val nodeChainHeadField = lazy { fieldOrNull(nodeChainClass.value, "head") }
    val layoutNodeNodesField = lazy { fieldOrNull(layoutNodeClass.value, "nodes") }
    val nodeChainCurrentField = lazy { fieldOrNull(nodeChainClass.value, "current") }
    private val modifierNodeClass = lazy { classOrNull("androidx.compose.ui.Modifier\$Node") }
    val modifierNodeChildField = lazy { fieldOrNull(modifierNodeClass.value, "child") }
    val modifierNodeKindSetField = lazy { fieldOrNull(modifierNodeClass.value, "kindSet") }
    val coordinatorMethod = lazy {
        modifierNodeClass.value?.let { ReflectionHelper.getDeclaredMethodOrNull(it, "getCoordinator") }
    }
    val backwardsCompatNodeClass = lazy { classOrNull("androidx.compose.ui.node.BackwardsCompatNode") }
    val backwardsCompatElementField = lazy { fieldOrNull(backwardsCompatNodeClass.value, "element") }
    val ownedLayerDrawMethod = lazy {
        OwnedLayerClassLoader()?.let { ReflectionHelper.getDeclaredMethodOrNull(it, "drawLayer", composeCanvasClass.value) }
    }

    private fun classOrNull(name: String): Class<*>? {
        return try {
            Class.forName(name)
        } catch (t: Throwable) {
            null
        }
    }

    private fun fieldOrNull(clazz: Class<*>?, name: String): Field? {
        return try {
            clazz?.getDeclaredField(name)?.apply { isAccessible = true }
        } catch (t: Throwable) {
            null
        }
    }
}
