package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationEntriesRequest

import java.util.UUID
import java.util.logging.Level

/**
 * The entry count asked for; one more is requested when sinceTimestamp is set.
 */
class QueryConversationEntries(// Limit
                               private val limit: Int,
                               private val svc: RestService,
                               // ConversationEntry Params
                               private val sinceTimestamp: Long?,
                               private val untilTimestamp: Long?,
                               private val conversationId: UUID) {
    /**
     * A failure of the whole request gives Error; all entries skipped gives Empty.
     */
    @Suppress("SuspiciousIndentation")
    suspend operator fun invoke(): Result<List<CoreConversationEntry>> = svc.run { try {
// Build the request, note limit being increased by 1 and the "since" timestamp is excluded from results.
    val request = QueryConversationEntriesRequest((limit + if (sinceTimestamp != null) 1 else 0),
                                                  until = untilTimestamp,
                                                  since = sinceTimestamp)
        // With limit 20 and a since time, 21 entries are requested; dropping the one at that time
        // leaves 20. If none matches, all 21 are kept.
        val response = (l.queryConversationEntries(request, conversationId))
    // Create our list from the response that we will return.
        val list = mutableListOf<CoreConversationEntry>()
    // Convert each response entry into a CoreConversationEntry.

        for (nextInput in response.conversationEntries) {
            // Reset per entry so a skipped entry never re-adds the previous one.
            var entry: CoreConversationEntry? = null
            // A bad entry is logged and skipped; the rest are still returned.
            try {
            // If no "since" time is provided we accept all entries, otherwise we ignore the entry if
            // it is the same as our "since" time, because it's the timestamp that is our starting point
            // that has already been processed.
                if (sinceTimestamp == null || nextInput.timestamp != sinceTimestamp) {

                    (n.fromJson(nextInput.payload))?.let {
                        // Only reached when fromJson gives non-null; a null result is skipped
                        // without a log.
                        entry = CoreConversationEntry(
                            conversationId, nextInput,
                            it,
                            ConversationEntryStatus.Delivered)
                    }
                }
            } catch (e: Exception) {
                // Every entry sharing the since timestamp exactly is dropped.
                k.log(Level.WARNING, e.message)
            }

        // Add the entry... If we parsed any.
            entry?.let { list.add(it) }

        }
// Verify that there are actually entries in the list or return Result.Empty
        return if (list.isEmpty()) Result.Empty else Result.Success(list)

} catch (e: Exception) { return Result.Error(e) }

}
}
