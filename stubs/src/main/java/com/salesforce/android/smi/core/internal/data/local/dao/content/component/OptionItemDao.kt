// Stand-in for the in-app messaging SDK's OptionItemDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in OptionItemDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

internal abstract class OptionItemDao : UpsertBaseDao<DatabaseOptionItem>() {
    abstract suspend fun read(optionId: String): DatabaseOptionItem?
    abstract suspend fun readAll(): List<DatabaseOptionItem>
}
