/*
 * Fetches the conversation list from the REST service and stores it through the conversation
 * repository, serving as the Paging remote mediator for locally stored conversations. Paging
 * starts with a remote refresh, and each later append derives a timestamp bound from the last
 * loaded conversation and requests one more page, while prepend never queries. The private load
 * maps the service result onto a MediatorResult: a non-empty page is saved and leaves pagination
 * open, an empty result ends it, and errors or thrown exceptions become MediatorResult.Error.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationRepository: ConversationRepository,
    private val restService: RestService,
) : RemoteMediator<Int, DatabaseConversationWithRelated>() {

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }

    private val logger = Logger.getLogger(TAG)

    override suspend fun initialize(): InitializeAction {
        // Unlike the entry mediator, this runs a remote REFRESH as soon as paging starts, without
        // waiting for an explicit refresh.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        val latest = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // lastItemOrNull gives null when nothing is loaded, which leaves the timestamp null,
            // the same as on refresh.
            LoadType.APPEND -> state.lastItemOrNull()
        }
        // Moves the bound one unit before the last conversation's creation time; for example, 1000
        // becomes 999, and 0 or a negative value becomes 0.
        val latestAsOfTimestamp = latest?.conversation?.createdAt?.toLong()?.let { if (it > 0L) it - 1 else 0L }
        val limit = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }
        return load(latestAsOfTimestamp, limit)
    }

    private suspend fun load(timestamp: Long?, limit: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying conversations - | timestamp: $timestamp")
            when (val response = restService.getConversation(limit = limit, timestamp = timestamp)) {
                is Result.Success -> {
                    logger.log(Level.INFO, "Query Success response: convos found - ${response.data.size} | start: ${response.data.first().createdAt} | end: ${response.data.last().createdAt}")
                    conversationRepository.save(response.data)
                    // Any non-empty page leaves pagination open; only an Empty response ends it.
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
            // Exceptions from the request or the save are reported as a load error rather than
            // propagated.
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }
}
