// Stand-in for the in-app messaging SDK's ParticipantChangedEntry (part of the SDK that no registry serves): one
// participant joining or leaving, by display name.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.Participant

data class ParticipantChangedEntry(
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val participant: Participant,
)
