/*
 * Node of a plain view, or of any view when Compose reflection is off.
 */
package norlavo.internal

import android.view.View

internal data class FallbackViewNode(val view: View, val owner: ViewOwner)
