/*
 * Runs the throttle's throttleExecute once with the stored parameters and suspends until it
 * finishes.
 */
package app.network

import com.salesforce.android.smi.common.internal.util.Throttle

internal class ThrottleExecutor(
    private val throttle: Throttle,
    private val throttleParams: Any?,
) {
    suspend fun execute() {
        throttle.throttleExecute(throttleParams)
    }
}
