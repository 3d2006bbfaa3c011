/*
 * rrweb's node type numbers.
 */
package norlavo.internal

internal enum class NodeType(val value: Int) {
    Text(3),
}
