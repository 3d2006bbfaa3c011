/*
 * rrweb's pointer type numbers.
 */
package norlavo.internal

internal enum class MouseInteractionType(val value: Int) {
    Touch(2),
}
