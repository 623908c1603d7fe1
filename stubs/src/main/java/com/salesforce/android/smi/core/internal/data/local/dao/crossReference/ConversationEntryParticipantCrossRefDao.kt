// Stand-in for the in-app messaging SDK's ConversationEntryParticipantCrossRefDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in ConversationEntryParticipantCrossRefDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef

internal abstract class ConversationEntryParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationEntryParticipantCrossRef>() {
    abstract suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef?
    abstract suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef>
}
