// Stand-in for the in-app messaging SDK's EntriesDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in EntriesDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries

internal abstract class EntriesDao : UpsertBaseDao<DatabaseEntries>() {
    abstract fun read(entryId: String): List<DatabaseEntries>
}
