/*
 * rrweb's mouse interaction numbers of the touch events that are recorded.
 */
package norlavo.internal

internal enum class TouchEventType(val value: Int) {
    TouchStart(7),
    TouchEnd(9),
    TouchCancel(10),
}
