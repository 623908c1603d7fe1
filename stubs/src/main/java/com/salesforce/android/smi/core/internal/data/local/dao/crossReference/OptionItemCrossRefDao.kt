// Stand-in for the in-app messaging SDK's OptionItemCrossRefDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in OptionItemCrossRefDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef

internal abstract class OptionItemCrossRefDao : UpsertBaseDao<DatabaseOptionItemCrossRef>() {
    abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef?
    abstract suspend fun read(): List<DatabaseOptionItemCrossRef>
}
