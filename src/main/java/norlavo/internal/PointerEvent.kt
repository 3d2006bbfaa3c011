/*
 * Gson-serialized data of rrweb's mouse interaction event: the pointer's id, the interaction type
 * and its position.
 */
package norlavo.internal

import com.google.gson.annotations.SerializedName

class PointerEvent(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("source") val incrementalSource: Int,
    @SerializedName("pointerType") val pointerType: Int,
)
