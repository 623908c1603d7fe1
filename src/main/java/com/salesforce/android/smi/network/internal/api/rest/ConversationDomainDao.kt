/*
 * Persistence contract for Conversation records keyed by UUID, extending the generic
 * PersistenceProvider. Saves return the conversation's UUID, while most updates and delete return
 * an Int. Reads come as one-shot suspend calls or as Flows. Inbound and outbound watermarks are
 * written from an entry id string, but are read back as a Long. Several updates also have
 * overloads that take an extra suspend transactionBlock.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.api.PersistenceProvider
import kotlinx.coroutines.flow.Flow
import java.util.UUID

internal interface ConversationDomainDao : PersistenceProvider<UUID, Conversation> {

    // Saves
    override suspend fun save(result: Conversation): UUID

    /**
     * Saves by id alone, with no Conversation object.
     */
    suspend fun save(id: UUID): UUID

    suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>): UUID
    /**
     * The timestamp default is the wall-clock time in milliseconds, taken at each call that omits
     * it.
     */
    suspend fun saveWithPreChatFields(
        id: UUID,
        preChatFields: List<PreChatField>,
        timestamp: Long = System.currentTimeMillis()
    ): UUID

    // Updates
    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry
    ): Int

    /**
     * Same update as above, plus a suspend transactionBlock supplied by the caller.
     */
    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: suspend () -> Unit
    ): Int

    /**
     * Takes the entry id as a String, while the readers below return a Long.
     */
    suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String
    ): Int

    suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit
    ): Int

    suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String
    ): Int

    suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit
    ): Int

    /**
     * Returns a non-null Long, unlike the Flow readers, which can emit null.
     */
    suspend fun readInboundHighWatermark(id: UUID): Long

    suspend fun readOutboundHighWatermark(id: UUID): Long

    /**
     * Unlike the other updates, this returns a UUID rather than an Int.
     */
    suspend fun updatePreChatFields(
        id: UUID,
        preChatFields: List<PreChatField>,
        timestamp: Long = System.currentTimeMillis()
    ): UUID

    /**
     * There is no timestamp default here, so the caller always supplies it.
     */
    suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long): Int

    // Reads
    suspend fun readList(limit: Int): List<Conversation>

    /**
     * Returns null when no conversation has this id.
     */
    suspend fun read(id: UUID): Conversation?

    fun readAsFlow(id: UUID): Flow<Conversation>

    /**
     * endTimestamp is nullable, so callers may pass no end bound.
     */
    fun readAsFlow(
        limit: Int,
        endTimestamp: Long?
    ): Flow<List<Conversation>>

    fun readAsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean
    ): Flow<List<Conversation>>

    /**
     * Emits Long?, so a collector must handle null values.
     */
    fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?>

    fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?>

    // Deletes
    suspend fun delete(id: UUID): Int
}
