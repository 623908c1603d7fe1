/*
 * Gathers a stored conversation with its participants, pre-chat fields and active participants.
 * Related entries are reused for the high-watermark entries and the last activity.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant

/**
 * The three lists are required and may be empty, while each watermark and last-activity entry
 * stays null when absent.
 */
internal data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,

    val participants: List<DatabaseParticipantWithRelated>,

    val preChatFields: List<DatabasePreChatField>,

    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val activeParticipants: List<DatabaseActiveParticipant>,

    val lastActivity: DatabaseConversationEntryWithRelated? = null,
)
