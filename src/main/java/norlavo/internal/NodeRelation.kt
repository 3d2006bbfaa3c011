/*
 * Gson-serialized record pairing a node with two nullable ids, serialized as parentId and nextId.
 */
package norlavo.internal

import com.google.gson.annotations.SerializedName

internal class NodeRelation(
    @SerializedName("node") private val node: NodeBase,
    @SerializedName("parentId") private val parentId: Int?,
    @SerializedName("nextId") private val nextId: Int?,
)
