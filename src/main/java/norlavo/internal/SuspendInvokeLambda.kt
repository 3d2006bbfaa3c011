/*
 * Runs a suspending block with the given scope as its receiver, in the caller's coroutine.
 */
package norlavo.internal

import kotlinx.coroutines.CoroutineScope

suspend fun SuspendInvokeLambda(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    scope.block()
}
