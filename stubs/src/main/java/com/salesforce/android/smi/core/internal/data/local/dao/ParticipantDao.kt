// Stand-in for the in-app messaging SDK's ParticipantDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in ParticipantDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant

internal abstract class ParticipantDao : UpsertBaseDao<DatabaseParticipant>() {
    abstract suspend fun read(subject: String): DatabaseParticipant?
}
