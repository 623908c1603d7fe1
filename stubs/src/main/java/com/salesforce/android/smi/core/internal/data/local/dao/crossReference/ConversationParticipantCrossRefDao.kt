// Stand-in for the in-app messaging SDK's ConversationParticipantCrossRefDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in ConversationParticipantCrossRefDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef

internal abstract class ConversationParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationParticipantCrossRef>() {
    abstract suspend fun read(identifier: Long): DatabaseConversationParticipantCrossRef?
    abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
}
