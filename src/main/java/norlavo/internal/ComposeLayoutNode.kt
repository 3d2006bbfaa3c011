/*
 * Node of a Compose host view: its root LayoutInfo with the owner, id and draw offset.
 */
package norlavo.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo

internal data class ComposeLayoutNode(
    val root: LayoutInfo,
    val owner: ViewOwner,
    val id: Int,
    val offset: Offset,
)
