// Stand-in for the in-app messaging SDK's ActiveParticipantDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in ActiveParticipantDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant

internal abstract class ActiveParticipantDao {
    abstract fun read(): List<DatabaseActiveParticipant>
}
