// Stand-in for the in-app messaging SDK's MessageDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in MessageDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

internal abstract class MessageDao : UpsertBaseDao<DatabaseMessage>() {
    abstract fun read(entryId: String): DatabaseMessage?
}
