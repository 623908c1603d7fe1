/*
 * Runs one SendDeliveryAcknowledgeEntries pass inside withContext(service.j) and hands its Result
 * back to the suspending caller.
 */
package app.messaging.network

import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.withContext

internal class DeliveryAcknowledgeDispatch(
    private val service: RestService,
) {
    suspend fun run() = withContext(service.j) { SendDeliveryAcknowledgeEntries(service).run() }
}
