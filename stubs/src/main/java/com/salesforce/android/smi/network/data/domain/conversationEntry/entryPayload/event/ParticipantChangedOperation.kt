// Stand-in for the in-app messaging SDK's ParticipantChangedOperation (part of the SDK that no registry serves): a participant joining or leaving.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

enum class ParticipantChangedOperation { Add, Remove, Unknown }
