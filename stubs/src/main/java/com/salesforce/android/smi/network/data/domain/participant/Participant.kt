// Stand-in for the in-app messaging SDK's Participant (part of the SDK that no registry serves): who sent an
// entry: the local user (isLocal) or an agent, chatbot or system participant named by its role.
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

interface Participant {
    val subject: String
    val isLocal: Boolean
    val app: String?
    val role: String?
    val context: String?
    val displayName: String?
    /** The menu of options this participant offers the user (the conversation options screen lists them). */
    val clientMenu: ParticipantClientMenu?
}
