/*
 * Converts stored conversations, with their joined participants, pre-chat fields and watermark and
 * last-activity entries, into domain conversations, and flattens them back into rows. Related
 * entries are mapped through mapToCoreConversationEntry without a watermark, so they keep their
 * stored status, and that call can throw on missing related data. Active participants are the full
 * participant list filtered to local participants and those whose subject appears among the stored
 * active participants.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation

/**
 * Mappers for the [Conversation] class.
 */
internal fun DatabaseConversationWithRelated.mapToConversation(): Conversation =
    CoreConversation(
        identifier = conversation.identifier,
        developerName = conversation.developerName,
        participants = mapDatabaseParticipantRelatedToParticipantList(participants),
        createdAt = conversation.createdAt,
        inboundHighWatermarkEntry = inboundEntry?.let { mapToCoreConversationEntry(it) },
        outboundHighWatermarkEntry = outboundEntry?.let { mapToCoreConversationEntry(it) },
        unsentPreChatFields = mapDatabasePreChatFieldToPreChatFieldList(preChatFields),
        activeParticipants = mapDatabaseParticipantRelatedToParticipantList(participants)
            .filter { it.isLocal || it.subject in activeParticipants.map { active -> active.subject } },
        lastActivity = lastActivityEntry?.let { mapToCoreConversationEntry(it) },
        preChatSubmissionTimestamp = conversation.preChatSubmissionTimestamp
    )

internal fun List<DatabaseConversationWithRelated>.mapToConversationList(): List<Conversation> = mapList { it.mapToConversation() }

/**
 * Only the ids of the watermark entries are stored, not the entries; a missing last activity is
 * stored as timestamp 0.
 */
internal fun CoreConversation.mapToDatabaseConversation() =
    DatabaseConversation(
        identifier = identifier,
        developerName = developerName,
        createdAt = createdAt,
        inboundHighWatermarkEntryId = inboundHighWatermarkEntry?.entryId,
        outboundHighWatermarkEntryId = outboundHighWatermarkEntry?.entryId,
        lastActivityTimestamp = lastActivity?.timestamp ?: 0,
        preChatSubmissionTimestamp = preChatSubmissionTimestamp
    )

/**
 * Every element must be a CoreConversation, or the cast throws a ClassCastException.
 */
internal fun List<Conversation>.mapToDatabaseConversationList(): List<DatabaseConversation> =
    mapList { (it as CoreConversation).mapToDatabaseConversation() }
