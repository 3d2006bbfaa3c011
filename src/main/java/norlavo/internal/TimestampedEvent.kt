/*
 * Gson-serialized rrweb incremental snapshot event (type 3) wrapping its data with the time it
 * happened and the caller's offset.
 */
package norlavo.internal

import com.google.gson.annotations.SerializedName

class TimestampedEvent(
    @SerializedName("data") val event: PointerEvent,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("offset") val offset: Long,
) {
    /** rrweb's incremental snapshot event type. */
    @SerializedName("type")
    val type: Int = 3
}
