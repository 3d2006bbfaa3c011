/*
 * Owner of a mapped view tree, named by its id.
 */
package norlavo.internal

internal class ViewOwner(private val id: Int) {
    fun id(): Int {
        return id
    }
}
