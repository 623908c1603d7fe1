// Stand-in for the in-app messaging SDK's AttachmentDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in AttachmentDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment

internal abstract class AttachmentDao : UpsertBaseDao<DatabaseAttachment>() {
    abstract suspend fun read(id: String): DatabaseAttachment?
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>
}
