// Stand-in for the in-app messaging SDK's ConversationDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in ConversationDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {
    abstract fun readAsFlow(identifier: UUID): Flow<DatabaseConversationWithRelated>
    abstract fun readAsFlow(limit: Int, createdBefore: Long?): Flow<List<DatabaseConversationWithRelated>>
    abstract fun readByLastActivityAscAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>>
    abstract fun readByLastActivityAscPagedList(): PagingSource<Int, DatabaseConversationWithRelated>
    abstract fun readByLastActivityDescAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>>
    abstract fun readByLastActivityDescPagedList(): PagingSource<Int, DatabaseConversationWithRelated>
    abstract fun readPagedList(): PagingSource<Int, DatabaseConversationWithRelated>
    abstract fun readList(limit: Int): List<DatabaseConversationWithRelated>
    abstract suspend fun read(identifier: UUID): DatabaseConversationWithRelated?
    abstract suspend fun updatePartial(partialEntity: ConversationInboundHighWatermarkUpdate): Int
    abstract suspend fun updatePartial(partialEntity: ConversationPreChatSubmissionUpdate): Int
    abstract suspend fun updatePartial(partialEntity: ConversationStaticValuesUpdate): Int
    abstract suspend fun updatePartial(partialEntity: ConversationOutboundHighWatermarkUpdate): Int
    abstract suspend fun updateLastActivityTimestamp(identifier: UUID, lastActivityTimestamp: Long): Int
    abstract suspend fun delete(identifier: UUID): Int
    abstract suspend fun delete(subName: String): Int
}
