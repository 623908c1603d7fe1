// Stand-in for the in-app messaging SDK's DatabaseParticipantWithRelated (part of the SDK that no registry serves):
// a participant row with its client menu, as the checked-in Room code builds it and ParticipantMapper reads it.
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated

internal data class DatabaseParticipantWithRelated(
    val base: DatabaseParticipant,
    val clientMenu: DatabaseClientMenuWithRelated?,
)
