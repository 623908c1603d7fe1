/*
 * Sends one ReadAcknowledgeEntriesRequest through service.l for the request's conversation and
 * reports the outcome as a Result instead of throwing.
 */
package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import java.util.logging.Level

/**
 * @see [com.salesforce.android.smi.network.internal.api.rest.RestApi.sendReadAcknowledgeEntries]
 */
internal class SendReadAcknowledgeEntries(
    private val request: ReadAcknowledgeEntriesRequest,
    private val service: RestService,
) {
    suspend fun run(): Result<Unit> {
        return try {
            // A null conversationId fails fast with Result.Error and no network call. This error
            // is returned directly and is not logged.
            val id = request.conversationId
                ?: return Result.Error(Exception("Missing required argument: conversationId"))

            service.l.sendReadAcknowledgeEntries(request, id)

            Result.Success(Unit)
        } catch (e: Exception) {
            service.k.log(Level.WARNING, e.message)
            Result.Error(e)
        }
    }
}
