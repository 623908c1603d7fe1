// Stand-in for the in-app messaging SDK's ClientMenuDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in ClientMenuDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated

internal abstract class ClientMenuDao : BaseDao<DatabaseClientMenu> {
    abstract suspend fun save(event: DatabaseClientMenu): Long
    abstract suspend fun save(events: List<DatabaseClientMenu>): List<Long>
    abstract fun read(subject: String): DatabaseClientMenuWithRelated?
}
