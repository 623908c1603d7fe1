/*
 * Suspends on service.b with four null arguments and returns that call's result unchanged.
 */
package app.messaging.network

import com.salesforce.android.smi.network.internal.api.rest.RestService

internal class SuspendableRestCall(
    private val service: RestService,
) {
    suspend fun run() = service.b(null, null, null, null)
}
