// Stand-in for the in-app messaging SDK's ClientMenuCrossRefDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in ClientMenuCrossRefDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef

internal abstract class ClientMenuCrossRefDao : BaseDao<DatabaseClientMenuOptionItemCrossRef> {
    abstract suspend fun save(option: DatabaseClientMenuOptionItemCrossRef): Long
    abstract suspend fun save(options: List<DatabaseClientMenuOptionItemCrossRef>): List<Long>
}
