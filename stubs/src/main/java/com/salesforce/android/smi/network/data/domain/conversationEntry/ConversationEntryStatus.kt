// Stand-in for the in-app messaging SDK's ConversationEntryStatus (part of the SDK that no registry serves): the delivery state of an entry, stored in the database as its int value.
package com.salesforce.android.smi.network.data.domain.conversationEntry

enum class ConversationEntryStatus(val value: Int) {
    Sending(0), Sent(1), Delivered(2), Read(3), Error(4), PreconditionFailedError(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ConversationEntryStatus = values().firstOrNull { it.value == value } ?: Error
    }
}
