/*
 * Drains the pending acknowledgement entries held in service.m, groups them by conversationId and
 * sends one bulk DeliveryAcknowledgeEntriesRequest per conversation through service.l. Any
 * exception stops the remaining sends, is logged at WARNING and is returned as Result.Error.
 */
package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.AcknowledgementEntry
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import java.util.UUID
import java.util.logging.Level

/**
 * @see [com.salesforce.android.smi.network.internal.api.rest.RestApi.sendDeliveryAcknowledgeEntries]
 */
internal class SendDeliveryAcknowledgeEntries(
    private val service: RestService,
) {
    suspend fun run(): Result<Unit> {
        return try {
            // Group acknowledgement entries by conversationId for one request per conversation

            val transcriptEntryList = service.m.toList()
            // The toList copy is taken before clearing, so the loop below works on a snapshot and
            // these entries are not read again on the next run.
            service.m.clear()

            // linkedMapOf keeps first-seen order. Entries for A, B, A, null give {A:[1,3], B:[2],
            // null:[4]}, so A's request is sent before B's.
            val groupedEntries = linkedMapOf<UUID?, MutableList<AcknowledgementEntry>>()
            for (entry in transcriptEntryList) {
                val id = entry.conversationId
                val list = groupedEntries.getOrPut(id) { mutableListOf() }
                list.add(entry)
            }

            // Send a bulk upload request per conversationId
            for ((id, entries) in groupedEntries) {
                // Entries without a conversationId are grouped like the others but never sent.
                id ?: continue

                DeliveryAcknowledgeEntriesRequest(entries, id).also {
                    service.l.sendDeliveryAcknowledgeEntries(it, id)
                }
            }

            Result.Success(Unit)
        } catch (e: Exception) {
            service.k.log(Level.WARNING, e.message)
            Result.Error(e)
        }
    }
}
