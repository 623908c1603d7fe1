/*
 * Bundles one stored conversation entry with its sender and whichever related payload applies: a
 * message, a list of entries, a reply, or a routing or routing-work result. Only the entry and
 * sender are required, and every payload defaults to null.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated

/**
 * Because reply takes _reply's value only at construction, copy(_reply = x) leaves reply unchanged
 * unless reply is passed too. Equality compares both fields.
 */
internal data class DatabaseConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,

    val sender: DatabaseParticipant,

    val abstractMessage: DatabaseMessageWithRelated? = null,

    val entries: List<DatabaseEntriesWithRelated>? = null,

    private val _reply: DatabaseMessageWithRelated? = null,

    // Falls back to _reply when not given explicitly
    val reply: DatabaseMessageWithRelated? = _reply,

    val routingResult: DatabaseRoutingResult? = null,

    val routingWorkResult: DatabaseRoutingWorkResult? = null,
)
