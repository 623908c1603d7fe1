/*
 * Builds a fresh SendReadAcknowledgeEntries for each request, runs it inside
 * withContext(service.j) and returns its Result.
 */
package app.messaging.network

import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import kotlinx.coroutines.withContext

internal class SendReadAcknowledgeDispatch(
    private val service: RestService,
) {
    suspend fun run(request: ReadAcknowledgeEntriesRequest) = withContext(service.j) {
        SendReadAcknowledgeEntries(request, service).run()
    }
}
