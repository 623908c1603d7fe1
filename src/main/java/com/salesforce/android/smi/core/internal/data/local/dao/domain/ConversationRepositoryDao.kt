/*
 * Adapts the Room-backed CoreDatabase to the ConversationDomainDao interface, converting between
 * domain Conversation objects and database rows with the mapper extensions. Writes go through
 * conversationDao upserts and partial-entity updates. Multi-step writes run inside withTransaction
 * so that pre-chat fields, timestamps and caller-supplied blocks commit or roll back together with
 * the conversation change. Reads return mapped domain objects or Flows, the watermark readers take
 * the entry watermark from the inbound or outbound relation, and the paging methods hand back
 * unmapped database rows.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import java.util.UUID

/**
 * The constructor is private, so instances come only from the companion's create factory.
 */
internal class ConversationRepositoryDao private constructor(
    private val coreConfig: Configuration,
    private val dbInstance: CoreDatabase

) : ConversationDomainDao {

    companion object {
        /**
         * Create a new instance of [ConversationRepositoryDao].
         */
        fun create(
            coreConfig: Configuration,
            dbInstance: CoreDatabase
        ): ConversationRepositoryDao =
            ConversationRepositoryDao(coreConfig, dbInstance)
    }

    /**
     * Builds a CoreConversation with no participants and the configured developer name, then
     * upserts it through save(Conversation).
     */
    override suspend fun save(id: UUID): UUID = saveWithParticipants(id, emptyList())

    /**
     * The returned id is the one carried by the conversation, not a key generated by the database.
     */
    override suspend fun save(conversation: Conversation): UUID = dbInstance.withTransaction {
        dbInstance.conversationDao().upsert(conversation.mapToDatabaseConversation())
        conversation.id
    }

    override suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>): UUID =
        save(CoreConversation(id, coreConfig.developerName, participants))

    /**
     * The conversation row is upserted before its pre-chat fields and submission timestamp, and
     * the whole sequence shares one transaction. A failure in updatePreChatFields therefore also
     * undoes the save.
     */
    override suspend fun saveWithPreChatFields(id: UUID, preChatFields: List<PreChatField>, timestamp: Long): UUID =
        dbInstance.withTransaction {
            save(id).also { updatePreChatFields(id, preChatFields, timestamp) }
        }

    /**
     * Upserts the fields for this conversation, then records the submission timestamp, and echoes
     * the id back to the caller.
     */
    override suspend fun updatePreChatFields(id: UUID, preChatFields: List<PreChatField>, timestamp: Long): UUID =
        dbInstance.withTransaction {
            dbInstance.preChatFieldDao().upsert(id, preChatFields)
            updatePreChatSubmissionTimestamp(id, timestamp)
            id
        }

    /**
     * The partial entity carries only the id and timestamp, so the update changes only the
     * pre-chat submission time.
     */
    override suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long) =
        dbInstance.conversationDao()
            .updatePartial(
                ConversationPreChatSubmissionUpdate(
                    id,
                    timestamp
                )
            )

    /**
     * Returns null when no row exists for the id.
     */
    override suspend fun read(id: UUID) = dbInstance.conversationDao().read(id)?.mapToConversation()

    /**
     * filterNotNull suppresses emissions while the conversation is absent, so collectors only ever
     * receive mapped conversations.
     */
    override fun readAsFlow(id: UUID) =
        dbInstance.conversationDao().readAsFlow(id).filterNotNull().map { it.mapToConversation() }

    override suspend fun readList(limit: Int) =
        dbInstance.conversationDao().readList(limit).mapToConversationList()

    /**
     * Unlike readAsFlow(id), nulls are not filtered: this emits null when the row is missing or
     * has no inbound entry.
     */
    override fun readInboundWatermarkAsFlow(id: UUID) =
        dbInstance.conversationDao().readAsFlow(id).map { it?.inbound?.entry?.watermark }

    override fun readOutboundWatermarkAsFlow(id: UUID) =
        dbInstance.conversationDao().readAsFlow(id).map { it?.outbound?.entry?.watermark }

    /**
     * One-shot read of the current inbound watermark, or null if the conversation or its inbound
     * entry is missing.
     */
    override suspend fun readInboundHighWatermark(id: UUID) =
        dbInstance.conversationDao().read(id)?.inbound?.entry?.watermark

    override suspend fun readOutboundHighWatermark(id: UUID) =
        dbInstance.conversationDao().read(id)?.outbound?.entry?.watermark

    /**
     * Stores entryId as the conversation's inbound high-watermark through a partial update.
     */
    override suspend fun updateInboundWatermark(id: UUID, entryId: String) =
        dbInstance.conversationDao()
            .updatePartial(
                ConversationInboundHighWatermarkUpdate(
                    id,
                    entryId
                )
            )

    override suspend fun updateOutboundWatermark(id: UUID, entryId: String) =
        dbInstance.conversationDao()
            .updatePartial(
                ConversationOutboundHighWatermarkUpdate(
                    id,
                    entryId
                )
            )

    override suspend fun delete(id: UUID) = dbInstance.conversationDao().delete(id)

    override fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<Conversation>> =
        dbInstance.conversationDao().readAsFlow(limit, endTimestamp)
            .filterNotNull()
            .map { it.mapToConversationList() }

    /**
     * The flag picks the ascending or descending last-activity query, and both branches map the
     * result the same way.
     */
    override fun readAsFlow(limit: Int, sortedByActivityDescending: Boolean) =
        if (sortedByActivityDescending) {
            dbInstance.conversationDao().readByLastActivityDescAsFlow(limit).filterNotNull()
                .map { it.mapToConversationList() }
        } else {
            dbInstance.conversationDao().readByLastActivityAscAsFlow(limit).filterNotNull()
                .map { it.mapToConversationList() }
        }

    /**
     * Returns raw DatabaseConversationWithRelated rows, so mapping to domain objects is left to
     * the paging consumer.
     */
    fun readPagedList(): PagingSource<Int, DatabaseConversationWithRelated> =
        dbInstance.conversationDao().readPagedList()

    /**
     * The watermark is written first and transactionBlock runs after it in the same transaction.
     * If the block throws, the watermark change is rolled back. The result of the update is
     * returned, not anything from the block.
     */
    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit
    ) = dbInstance.withTransaction {
        updateInboundWatermark(id, entryId).also { transactionBlock() }
    }

    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit
    ) = dbInstance.withTransaction {
        updateOutboundWatermark(id, entryId).also { transactionBlock() }
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: suspend () -> Unit
    ) = dbInstance.withTransaction {
        updateLastActivityTimestamp(id, conversationEntry).also { transactionBlock() }
    }

    /**
     * Only message and participant-changed entries with a transcripted timestamp move the
     * last-activity time. For example, a message entry transcripted at 1000 sets the timestamp to
     * 1000 and returns the DAO's result. Any other payload, or a null timestamp, returns 0 without
     * touching the database.
     */
    override suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry): Int =
        conversationEntry.transcriptedTimestamp?.let {
            when (conversationEntry.payload) {
                is EntryPayload.MessagePayload, is EntryPayload.ParticipantChangedPayload -> dbInstance.conversationDao()
                    .updateLastActivityTimestamp(id, it)
                else -> 0
            }
        } ?: 0

    /**
     * Paged counterpart of the sorted readAsFlow, choosing the descending or ascending
     * last-activity source by the flag.
     */
    fun readPagedList(sortedByActivityDescending: Boolean): PagingSource<Int, DatabaseConversationWithRelated> =
        when (sortedByActivityDescending) {
            true -> dbInstance.conversationDao().readByLastActivityDescPagedList()
            false -> dbInstance.conversationDao().readByLastActivityAscPagedList()
        }
}
