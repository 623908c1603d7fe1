package app.coroutine3

import kotlinx.coroutines.CoroutineScope

/**
 * Class form of an empty suspend block that receives a CoroutineScope.
 */
class NoOpSuspendLambda {
    // Does nothing and completes at once
    suspend fun CoroutineScope.invoke() {
    }
}
