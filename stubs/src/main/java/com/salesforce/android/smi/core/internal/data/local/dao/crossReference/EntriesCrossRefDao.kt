// Stand-in for the in-app messaging SDK's EntriesCrossRefDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in EntriesCrossRefDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef

internal abstract class EntriesCrossRefDao : UpsertBaseDao<DatabaseEntriesParticipantCrossRef>() {
    abstract suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef?
    abstract suspend fun read(): List<DatabaseEntriesParticipantCrossRef>
}
