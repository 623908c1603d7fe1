/*
 * Persists conversation entries and their payload-specific related rows to the local Room
 * database, and reads them back as domain entries. Every save writes the entry row first. It then
 * dispatches on the payload type to store messages and their content formats, routing results or
 * participant changes, all inside one transaction so a failure rolls back the whole entry.
 * Participant changes also rewrite the conversation's participant list through the injected
 * ConversationRepositoryDao. Several methods accept a transactionBlock that runs last inside the
 * same transaction, so its writes commit or roll back together with the entry.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.core.internal.data.mapper.mapToCoreConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapChoicesToDatabaseOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseAttachmentList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseWebView
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message.mapToDatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessagePayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ParticipantChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingWorkResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseSelectionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.RichLinkFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.WebViewFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.rest.ConversationEntryDomainDao
import java.net.URL
import java.util.UUID

/**
 * Holds the database handle and the conversation DAO used to sync participant lists; the
 * constructor is private, so instances are built through create.
 */
internal class ConversationEntryRepositoryDao private constructor(
    private val database: CoreDatabase,
    private val conversationRepositoryDao: ConversationRepositoryDao,
) : ConversationEntryDomainDao {

    /**
     * Changes only the stored status of the entry with this id, outside any transaction, and
     * returns whatever the entry DAO's updateStatus returns.
     */
    override suspend fun updateStatus(id: String, status: ConversationEntryStatus) = database.conversationEntryDao().updateStatus(id, status)

    /**
     * Writes the error message and code onto the entry; either may be null.
     */
    override suspend fun updateError(
        id: String,
        message: String?,
        code: Int?
    ) = database.conversationEntryDao().updateError(id, message, code)

    /**
     * Runs the status change and the caller's block in one transaction and returns the DAO result
     * captured before the block runs; if the block throws, the status change is rolled back too.
     */
    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit,
    ) = database.withTransaction {
        val updated = database.conversationEntryDao().updateStatus(id, status)
        transactionBlock()
        updated
    }

    /**
     * Shorthand that stores the entry with isDirty set to false.
     */
    override suspend fun save(result: ConversationEntry) = save(result = result, isDirty = false)

    /**
     * Returns the id taken from the entry itself once the transaction finishes, since the DAO save
     * result is discarded.
     */
    override suspend fun save(result: ConversationEntry, isDirty: Boolean): String {
        database.withTransaction {
            database.conversationEntryDao().save(
                mapToDatabaseConversationEntry(
                    result,
                    isDirty
                )
            )
            // Related rows are written after the entry row and in the same transaction, so a
            // failure in any payload table leaves no half-saved entry.
            saveRelated(result.id, result.payload)
        }
        return result.id
    }

    /**
     * Same as the two-argument save, except that transactionBlock runs after the entry and its
     * related rows are written; an exception from the block rolls all of them back.
     */
    override suspend fun save(result: ConversationEntry, isDirty: Boolean, transactionBlock: suspend () -> Unit): String {
        database.withTransaction {
            database.conversationEntryDao().save(mapToDatabaseConversationEntry(result, isDirty))
            saveRelated(result.id, result.payload)
            transactionBlock()
        }
        return result.id
    }

    /**
     * Picks the child tables by payload type; payload types not listed here store nothing beyond
     * the entry row itself.
     */
    private suspend fun saveRelated(entryId: String, payload: EntryPayload) = when (payload) {
        is MessagePayload -> listOf(saveMessageRelated(entryId, payload))
        is RoutingResultPayload -> listOf(saveRoutingResult(entryId, payload))
        is RoutingWorkResultPayload -> listOf(saveRoutingWorkResult(entryId, payload))
        is ParticipantChangedPayload -> saveParticipantChanged(entryId, payload)
        else -> emptyList()
    }

    /**
     * Writes one participant row and one participant-changed row per payload entry, then links the
     * parent's participants and updates the conversation; this withTransaction is nested inside
     * the one opened by save.
     */
    private suspend fun saveParticipantChanged(entryId: String, payload: ParticipantChangedPayload) =
        database.withTransaction {
            payload.entries.map {
                database.participantDao()
                    .save(mapToDatabaseParticipant(it.participant, it.displayName))
                database.participantChangedEntryDao()
                    .save(mapToDatabaseParticipantChanged(entryId, it))
            }
            // The list is built from payload.parent, so its members are the parent entry's sender
            // plus that parent's own participant-changed entries.
            val participantList = assembleParticipantsList(payload.parent)

            // Only participants with both a non-blank app type and a non-blank id get a parent
            // link row, while the conversation still receives the full unfiltered list below.
            participantList.filter { it.appTypeId.isNotBlank() && it.participantId.isNotBlank() }
                .forEach {
                    database.participantChangedParentDao()
                        .save(
                            DatabaseParticipantChangedParent(
                                appMemberTypeParticipantId = it.getId(),
                                appType = it.getAppType(),
                                entryId = entryId
                            )
                        )
                }

            // Update ParticipantList in Conversation
            conversationRepositoryDao.updateParticipantList(
                payload.parent.conversationId, participantList
            )
        }

    // Builds a List of [sender, participant_1, participant_2, ...]
    private fun assembleParticipantsList(entry: ConversationEntry): List<CoreParticipant> {
        // Example: a parent sent by A whose payload adds B and C yields [A, B, C], each copy
        // carrying the display name stored on the entry rather than on the participant; a parent
        // with any other payload yields just [A].
        return listOf((entry.sender as CoreParticipant).copy(displayName = entry.senderDisplayName)) +
                (
                    (entry.payload as? ParticipantChangedPayload)
                        ?.entries
                        ?.map { it.participant.copy(displayName = it.displayName) }
                        ?: emptyList()
                )
    }

    private suspend fun saveMessageRelated(
        entryId: String,
        payload: MessagePayload,
    ) {
        // The message row is saved first for every message payload, then the content format
        // decides which extra tables get rows.
        database.messageDao().save(mapToDatabaseMessage(entryId = entryId, payload = payload))

        when (val content = payload.abstractMessage.content) {
            is ChoicesFormat -> {
                // Options are stored in their own table and joined to the entry through
                // cross-reference rows keyed by entry id and option id.
                database.optionItemDao().save(mapChoicesToDatabaseOptionItemsList(content.optionItems))
                database.optionItemCrossRefDao().save(content.optionItems.map { DatabaseOptionItemCrossRef(entryId, it.optionId) })
            }
            is ChoicesResponseSelectionsFormat -> database.optionItemCrossRefDao().save(content.selectedOptions.map {
                DatabaseOptionItemCrossRef(
                    entryId,
                    it.optionId
                )
            })
            is AttachmentsFormat -> database.attachmentDao().save(mapToDatabaseAttachmentList(entryId = entryId, attachments = content.attachments))
            is RichLinkFormat -> database.richLinkDao().save(mapToDatabaseRichLink(entryId = entryId, image = content.image, richLink = content.linkItem))
            is WebViewFormat -> database.webViewDao().save(mapToDatabaseWebView(entryId = entryId, webViewUrl = content.url, title = content.title, parameters = content.parameters))
            else -> Unit
        }
    }

    private suspend fun saveRoutingResult(entryId: String, payload: RoutingResultPayload) {
        // Copies the routing payload fields, passed by position, into a row tagged with the owning
        // entry id.
        database.routingDao().save(
            DatabaseRoutingResult(
                payload.id,
                payload.recordId,
                payload.failureType,
                payload.routingType,
                payload.failureReason,
                payload.estimatedWaitTime,
                entryId
            )
        )
    }

    private suspend fun saveRoutingWorkResult(entryId: String, payload: RoutingWorkResultPayload) {
        // Stores only the id and work type of the routing work result, keyed back to the entry.
        database.routingWorkDao()
            .save(DatabaseRoutingWorkResult(payload.id, payload.workType, entryId))
    }

    /**
     * Loads the conversation's entries and converts each database row, with its related data, into
     * a core ConversationEntry through mapList.
     */
    override suspend fun readList(conversationId: UUID) =
        database.conversationEntryDao().readList(conversationId).mapList { it.mapToCoreConversationEntry() }

    /**
     * Unlike readList, the paging source hands back raw database rows with their related data and
     * leaves mapping to the consumer.
     */
    fun readPagedList(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated> =
        database.conversationEntryDao().readPagedList(conversationId)

    /**
     * Returns null when no entry has this id.
     */
    override suspend fun read(id: String) = database.conversationEntryDao().readConversationEntry(id)?.mapToCoreConversationEntry()

    /**
     * Replaces the stored URL of the web view content that belongs to this entry.
     */
    suspend fun updateWebViewURL(entryId: String, formattedUrl: java.net.URL) {
        database.webViewDao().updateUrl(entryId, formattedUrl)
    }

    companion object {

        /**
         * The only way to build an instance, since the constructor is private.
         */
        fun create(dbInstance: CoreDatabase, conversationRepositoryDao: ConversationRepositoryDao): ConversationEntryRepositoryDao =
            ConversationEntryRepositoryDao(conversationRepositoryDao = conversationRepositoryDao, database = dbInstance)
    }
}
