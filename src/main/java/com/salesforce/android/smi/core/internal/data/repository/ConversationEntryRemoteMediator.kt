/*
 * Fetches conversation entries for one conversation from the REST service and saves them through
 * the repository, acting as the Paging remote mediator that fills local storage. Paging calls load
 * with a load type, which becomes a timestamp bound and a limit for the private load, and that
 * load maps the service result onto a MediatorResult. Entries given to queueEntry are buffered in
 * a map shared with a throttled loader, which later runs one query from the earliest queued
 * timestamp and then empties the buffer. The pendingRequest flag stops that loader from starting a
 * second query while one is running.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val pageSize: Int = 10,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val restService: RestService,
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }

    private val logger = Logger.getLogger(TAG)
    /**
     * Keyed by entry timestamp, so a second entry with the same timestamp replaces the first but
     * keeps its place in insertion order, which makes the first value the earliest queued.
     */
    private val pendingEntries = LinkedHashMap<Long, DatabaseConversationEntry>()
    private var pendingRequest = false

    // Loads queued entries at most once per 5 seconds
    private val debouncedLoad = Throttle.Debounce<Unit>(5000L) {
        if (!pendingRequest) {
            pendingRequest = true
            // Uses the constructor pageSize, not the Paging config, and discards the
            // MediatorResult, so a failure here only shows up in the log.
            load(pendingEntries.values.firstOrNull()?.timestamp, pageSize)
            pendingEntries.clear()
            pendingRequest = false
        }
    }

    override suspend fun initialize(): InitializeAction {
        // No remote REFRESH runs when paging starts; remote queries happen only on later
        // refreshes, appends or queued entries.
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        val latest = when (loadType) {
            LoadType.REFRESH -> null
            // Earlier history is never fetched here, so prepend always reports the end of
            // pagination.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                // Search from the newest page for the latest entry that is at least in the sent state.
                val pages = state.pages.reversed().flatMap { it.data.reversed() }
                // With pages [[a, b], [c, d]] the search order is d, c, b, a, so the newest entry
                // whose status compares at or above Sent supplies the timestamp; if none
                // qualifies, the query has no timestamp, just as on refresh.
                pages.firstOrNull { it.entry.status >= ConversationEntryStatus.Sent }
            }
        }?.entry

        val limit = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }
        val nextPage = load(latest?.timestamp, limit)

        return nextPage
    }

    suspend fun queueEntry(entry: DatabaseConversationEntry) {
        coroutineScope {
            pendingEntries[entry.timestamp] = entry
            // coroutineScope waits for this child, so the caller stays suspended until the
            // throttled invocation returns.
            launch { debouncedLoad.invoke(Unit) }
        }
    }

    private suspend fun load(timestamp: Long?, limit: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp")
            when (val response = restService.getConversationEntries(conversationId, limit, timestamp = timestamp)) {
                is Result.Success -> {
                    logger.log(Level.INFO, "Query Success response: entries found - ${response.data.size} | start: ${response.data.first().timestamp} | end: ${response.data.last().timestamp}")
                    // Saved with addToPagingHistory set to false; any non-empty response reports
                    // that more pages remain.
                    conversationEntryRepository.save(
                        conversationEntries = response.data,
                        addToPagingHistory = false
                    )
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${response.exception.message}")
                    MediatorResult.Error(response.exception)
                }
                else -> MediatorResult.Error(Exception("Query unknown response")).also {
                    logger.log(Level.WARNING, it.throwable.message)
                }
            }
        } catch (e: Exception) {
            // Any exception from the request or the save becomes a MediatorResult.Error, so Paging
            // sees a failed load instead of the exception propagating.
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }
}
