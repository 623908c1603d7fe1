// Stand-in for the in-app messaging SDK's RoutingWorkResultDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in RoutingWorkResultDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult

internal abstract class RoutingWorkResultDao : UpsertBaseDao<DatabaseRoutingWorkResult>() {
    abstract fun read(id: String): DatabaseRoutingWorkResult?
}
