// Stand-in for the in-app messaging SDK's RichLinkDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in RichLinkDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink

internal abstract class RichLinkDao : UpsertBaseDao<DatabaseRichLink>() {
    abstract suspend fun read(imageId: String): DatabaseRichLink?
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseRichLink>
}
