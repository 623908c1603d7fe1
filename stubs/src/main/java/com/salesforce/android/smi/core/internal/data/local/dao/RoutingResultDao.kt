// Stand-in for the in-app messaging SDK's RoutingResultDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in RoutingResultDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult

internal abstract class RoutingResultDao : UpsertBaseDao<DatabaseRoutingResult>() {
    abstract fun read(id: String): DatabaseRoutingResult?
}
