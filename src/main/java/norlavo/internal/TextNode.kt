/*
 * Text node carrying its content and an optional style flag for Gson, with its node type fixed to
 * NodeType.Text through the base.
 */
package norlavo.internal

import com.google.gson.annotations.SerializedName

internal class TextNode(id: Int,
                        @SerializedName("textContent") private var textContent: String,
                        @SerializedName("isStyle")   private var isStyle: Boolean?)

    : NodeBase(id, NodeType.Text.value)
