/*
 * Saves conversation entries in Room, reads them back singly or as newest-first lists per
 * conversation with related data, and patches status and error fields in place. Both update
 * queries compare one argument with both entryId and identifier, so a caller may pass either id,
 * and each returns the number of changed rows.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

import java.util.UUID

/**
 * DAO for accessing ConversationEntry data from the DB
 */
@Dao
internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {
    /**
     * REPLACE removes a conflicting row and inserts this one, so saving an entry again overwrites
     * every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entry: DatabaseConversationEntry): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry WHERE identifier = :id LIMIT 1")
    abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry WHERE entryId = :entryId LIMIT 1")
    abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated

    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract suspend fun readList(conversationId: UUID): List<DatabaseConversationEntryWithRelated>

    /**
     * Uses the same query as readList, so the paged and full lists share one newest-first order.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract fun readPagedList(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated>

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry")
    abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

    /**
     * A row changes only when its stored status is 1 or no greater than the new one, so otherwise
     * a status does not move back. For example, stored 3 with new 2 fails both tests and returns
     * 0, while stored 1 with new 0 is updated.
     */
    @Transaction
    @TypeConverters(ConversationEntryStatusConverter::class)
    @Query(
        """
        UPDATE DatabaseConversationEntry SET status = :status WHERE (entryId = :entryId OR identifier = :entryId) 
        AND (status = 1 OR status <= :status)
        """
    )
    abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

    @Transaction
    @Query(
        """
        UPDATE DatabaseConversationEntry SET errorMessage = :errorMessage, errorCode = :errorCode WHERE (entryId = :entryId OR identifier = :entryId)
        """
    )
    /**
     * Both columns are always written together, so passing null for one of them clears it.
     */
    abstract suspend fun updateError(
        entryId: String,
        errorMessage: String?,
        errorCode: Int?
    ): Int

    companion object {
        /**
         * Sorted by timestamp descending, so index 0 is the newest entry.
         */
        const val CONVERSATION_ENTRY_LIST_QUERY =
            "SELECT * FROM DatabaseConversationEntry WHERE conversationId = :conversationId" +
                " ORDER BY timestamp DESC"
    }
}
