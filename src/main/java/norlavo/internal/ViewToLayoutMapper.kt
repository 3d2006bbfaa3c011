/*
 * Maps a View to a node. A Compose host yields a ComposeLayoutNode built from the root LayoutInfo
 * obtained by reflection. Any other view, or any view when reflection is off, yields
 * FallbackViewNode. For Compose hosts it also updates the listener's attach tracking: the view's id
 * is recorded while the view is attached and dropped when it is detached.
 */
package norlavo.internal

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo

internal class ViewToLayoutMapper(private val owner: ViewOwner, private val listener: ViewListener) : (View) -> Any? {

    override operator fun invoke(view: View): Any? {
        val enabled = ReflectionCache.enabled.value

        if (enabled) {
            val viewClass = view.javaClass

            // Detection is by class-name substring, so any class whose name contains
            // AndroidComposeView takes the Compose path.
            if (viewClass.name.contains("AndroidComposeView")) {

                if (!view.isAttachedToWindow) {
                    // Remove the corresponding viewId if the view is not attached to window 
                    listener.attachState.viewIds.remove(owner.id())
                } else if (listener.attachState.viewIds.add(owner.id())) {
                    // Record the id while attached, with one listener that drops it at detach
                    view.addOnAttachStateChangeListener(ViewAttachListener(view, listener, owner))
                }

                // On the Compose path the result is never FallbackViewNode. A missing root method,
                // a null root or a root that is not a LayoutInfo all return null.
                return ReflectionCache.rootMethod.value?.invoke(view)
                    ?.let { root ->
                        if (root is LayoutInfo) {
                            // The root starts at a zero offset and takes owner.id() as its id.
                            ComposeLayoutNode(
                                root,
                                owner = owner,
                                id = owner.id(),
                                offset = Offset.Zero
                            )
                        } else {
                            null
                        }
                    }
            }
        }

        // Reached only when reflection is disabled or the view's class name does not match.
        return FallbackViewNode(view, owner)
    }

}
