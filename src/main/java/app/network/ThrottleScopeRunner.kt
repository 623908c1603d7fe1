/*
 * Runs the throttle's throttleExecute in a child coroutine and returns its result.
 */
package app.network

import com.salesforce.android.smi.common.internal.util.Throttle
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ThrottleScopeRunner(
    private val throttle: Throttle,
    private val throttleParams: Any?,
) {
    suspend fun execute(): Any? {
        return coroutineScope {
            val deferred =
                async {
                    throttle.throttleExecute(throttleParams)
                }
            // The Deferred is stored on the throttle before awaiting, so it is set while the work
            // is still running; a failure in it also cancels this coroutineScope.
            throttle.e = deferred
            deferred.await()
        }
    }
}
