/*
 * Gives ids that are unique within the process, counting up from 1.
 */
package norlavo.internal

import java.util.concurrent.atomic.AtomicInteger

internal object IdGenerator {
    private val lastId = AtomicInteger()

    fun nextId(): Int {
        return lastId.incrementAndGet()
    }
}
