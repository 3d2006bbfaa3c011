/*
 * Follows which view owners have their views attached to a window, by the owners' ids.
 */
package norlavo.internal

internal class ViewListener {
    val attachState = AttachState()

    class AttachState {
        val viewIds = mutableSetOf<Int>()
    }
}
