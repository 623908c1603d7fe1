// Stand-in for the in-app messaging SDK's PreChatFieldDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in PreChatFieldDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import java.util.UUID

internal abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {
    abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>
}
