/*
 * Drops the owner's id from the listener's attached view ids when the view is detached, then stops
 * listening to the view.
 */
package norlavo.internal

import android.view.View

internal class ViewAttachListener(
    private val view: View,
    private val listener: ViewListener,
    private val owner: ViewOwner,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        listener.attachState.viewIds.remove(owner.id())
        view.removeOnAttachStateChangeListener(this)
    }
}
