/*
 * rrweb's incremental snapshot source numbers.
 */
package norlavo.internal

internal enum class IncrementalSource(val value: Int) {
    MouseInteraction(2),
}
