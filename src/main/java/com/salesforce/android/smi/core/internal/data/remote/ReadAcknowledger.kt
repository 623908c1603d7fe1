/*
 * Acknowledges that a conversation entry was read, skipping the network call when the entry is
 * older than the conversation's stored read high watermark. markAsRead hands each entry to a
 * throttle whose block reads the watermark on the IO dispatcher, compares timestamps and only then
 * calls the REST service. A skipped entry and a sent acknowledgement both return Result.Success
 * with the same entry.
 */
package com.salesforce.android.smi.core.internal.data.remote

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends read acknowledgements for conversation entries, throttled so only the latest entry is acknowledged.
 */
class ReadAcknowledger private constructor(
    private val conversationRepositoryDao: ConversationRepositoryDao,
    private val restService: RestService,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val readThrottle =
        Throttle.Factory.latest { entry: ConversationEntry ->
            val readHighWatermark = withContext(ioDispatcher) {
                conversationRepositoryDao.getReadHighWatermark(entry.conversationId)
            }
            if (isAboveHighWatermark(readHighWatermark, entry)) {
                sendReadAck(entry)
            } else {
                Result.Success(entry)
            }
        }

    /**
     * A missing watermark counts as unread, and an equal timestamp still qualifies: with a
     * watermark of 5000, an entry at 5000 is acknowledged, but one at 4999 is not.
     */
    private fun isAboveHighWatermark(highWatermark: Long?, entry: ConversationEntry): Boolean {
        return highWatermark == null || entry.timestamp >= highWatermark
    }

    /**
     * Any exception from the REST call is returned as Result.Error instead of being thrown.
     */
    private suspend fun sendReadAck(entry: ConversationEntry): Result<ConversationEntry> = try {
        restService.sendReadAck(entry.conversationId, entry.identifier)
        Result.Success(entry)
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        return readThrottle.async(conversationEntry)
    }

    companion object {
        const val READ_THROTTLE_INTERVAL = 1000L

        fun create(
            conversationRepositoryDao: ConversationRepositoryDao,
            restService: RestService,
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        ): ReadAcknowledger {
            return ReadAcknowledger(conversationRepositoryDao, restService, ioDispatcher)
        }
    }
}
