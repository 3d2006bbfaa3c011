/*
 * Converts a platform MotionEvent into a TimestampedEvent that wraps a touch PointerEvent placed
 * at the raw screen position of the first pointer. toTouchEvent classifies the action and drops
 * unsupported ones. It reads coordinates through the two compat helpers, then wraps the result
 * with the caller's timestamp and offset.
 */
package norlavo.internal

import android.os.Build
import android.view.MotionEvent

object TouchEventUtils {
    // Raw screen coordinates of the first pointer.
    fun getRawXCompat(event: MotionEvent): Float {
        // On API 29 and above the indexed getter reads pointer 0 explicitly. Older levels only
        // offer rawX, which also refers to the first pointer.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            event.getRawX(0)
        } else {
            event.rawX
        }
    }

    fun getRawYCompat(event: MotionEvent): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            event.getRawY(0)
        } else {
            event.rawY
        }
    }

    fun toTouchEvent(
        motionEvent: MotionEvent,
        timestamp: Long,
        offset: Long,
    ): TimestampedEvent? {
        // Only down, up and cancel are recorded. Moves, secondary pointer down or up, and every
        // other action return null.
        val touchType = when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> TouchEventType.TouchStart
            MotionEvent.ACTION_UP -> TouchEventType.TouchEnd
            MotionEvent.ACTION_CANCEL -> TouchEventType.TouchCancel
            else -> return null
        }

        val eventType = touchType.value

        if (motionEvent.pointerCount < 1) {
            return null
        }

        val pointerId = IdGenerator.nextId()

        // toInt truncates toward zero, so 120.9 becomes 120.
        val x = getRawXCompat(motionEvent).toInt()
        val y = getRawYCompat(motionEvent).toInt()

        val pointerEvent =
            PointerEvent(
                id = pointerId,
                eventType,
                x,
                y,
                incrementalSource = IncrementalSource.MouseInteraction.value,
                pointerType = MouseInteractionType.Touch.value,
            )

        return TimestampedEvent(
            event = pointerEvent,
            timestamp,
            offset,
        )
    }
}
