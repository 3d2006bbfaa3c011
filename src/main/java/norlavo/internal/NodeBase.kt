/*
 * Gson-serialized base of the snapshot nodes: the node's id and its rrweb node type.
 */
package norlavo.internal

import com.google.gson.annotations.SerializedName

internal open class NodeBase(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: Int,
)
