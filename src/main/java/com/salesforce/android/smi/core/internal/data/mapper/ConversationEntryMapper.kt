/*
 * Converts stored conversation entry rows, with their joined participant, message, routing and
 * error data, into domain conversation entries, and flattens domain entries back into rows for
 * storage. mapToCoreConversationEntry picks a payload by entry type, derives a Read status from
 * the outbound high-watermark, and turns a stored error code into a typed NetworkError. It hands
 * message content to mapToMessage, which builds a static-content, choices or choices-response
 * message by format type and maps a replied-to message one level deep. Missing related data for a
 * handled type raises an exception instead of producing a partial entry.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToSelectionsOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToAttachment
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToAttachmentType
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToWebView
import com.salesforce.android.smi.core.internal.util.ParserUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.NetworkErrorCode
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.ChoicesFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.StaticContentFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime

/**
 * Mappers for the [ConversationEntry] class.
 */
internal fun DatabaseConversationEntryWithRelated.mapToConversationEntry(outboundHighWatermark: Long? = null): ConversationEntry =
    mapToCoreConversationEntry(this, outboundHighWatermark)

/**
 * Throws if the entry type is not one of the four handled types or if the related row for that
 * type is absent, so callers must load the matching relation before mapping.
 * outboundHighWatermark, when given, is compared with the entry's transcript timestamp to decide
 * whether the entry counts as Read.
 */
internal fun mapToCoreConversationEntry(
    input: DatabaseConversationEntryWithRelated,
    outboundHighWatermark: Long? = null
): CoreConversationEntry {
    val entry = input.entry
    val participant = input.participant.mapToParticipant()

    // Each branch yields null when its related row is missing; the elvis operator after the when
    // turns that, and any unhandled type, into one exception that names the type.
    val entryPayload = when (entry.entryType) {
        ConversationEntryType.ParticipantChanged -> {
            // The entry's identifier is the payload id, here and in the Message branch.
            input.participantChanges?.let { changes ->
                EntryPayload.ParticipantChangedPayload(
                    id = entry.identifier,
                    entries = changes.mapList { it.mapToParticipantChanged() }
                )
            }
        }
        ConversationEntryType.Message -> {
            // The entry identifier is passed as optionsEntryId, so any choice items in the message
            // are keyed by this entry.
            input.message?.let { message ->
                EntryPayload.MessagePayload(
                    id = entry.identifier,
                    abstractMessage = message.mapToMessage(input.replyTo, entry.identifier),
                    messageReason = message.base.messageReason
                )
            }
        }
        ConversationEntryType.RoutingResult -> {
            // Unlike the other branches, the payload id comes from the routing row itself, and a
            // missing wait time becomes a default EstimatedWaitTime instead of null.
            input.routingResult?.let { result ->
                EntryPayload.RoutingResultPayload(
                    id = result.id,
                    recordId = result.recordId,
                    failureType = result.failureType,
                    routingType = result.routingType,
                    failureReason = result.failureReason,
                    estimatedWaitTime = result.estimatedWaitTime ?: EstimatedWaitTime()
                )
            }
        }
        ConversationEntryType.RoutingWorkResult -> {
            input.routingWorkResult?.let { result ->
                EntryPayload.RoutingWorkResultPayload(
                    id = result.id,
                    workType = result.workType
                )
            }
        }
        else -> null
    } ?: throw Exception("Entries missing for entry type: ${entry.entryType}")

    val transcriptTimestamp = entry.transcriptedTimestamp
    // Example: with a watermark of 1000, an entry transcribed at 950 or 1000 maps to Read and one
    // at 1001 keeps its stored status; if either the watermark or the timestamp is null, the
    // stored status is used unchanged.
    val status = if (outboundHighWatermark != null && transcriptTimestamp != null) {
        if (transcriptTimestamp <= outboundHighWatermark) {
            ConversationEntryStatus.Read
        } else {
            entry.status
        }
    } else {
        entry.status
    }

    // A null or unrecognised code falls through to GeneralError; only a file-size error also
    // parses a limit out of the message text.
    val error = entry.error?.let { error ->
        when (error.code?.let { NetworkErrorCode.fromValue(it) }) {
            NetworkErrorCode.FileSizeLimitError -> {
                NetworkError.FileSizeLimitError(error.message, error.code, ParserUtil.parseFileSizeLimit(error.message))
            }
            NetworkErrorCode.UnsupportedFileTypeError -> NetworkError.UnsupportedFileTypeError(error.message, error.code)
            NetworkErrorCode.PreconditionFailedError -> NetworkError.PreconditionFailedError(error.message, error.code)
            NetworkErrorCode.ExpectationFailedError -> NetworkError.ExpectationFailedError(error.message, error.code)
            else -> NetworkError.GeneralError(error.message, error.code)
        }
    }

    return CoreConversationEntry(
        senderDisplayName = entry.senderDisplayName,
        conversationId = entry.conversationId,
        sender = participant,
        payload = entryPayload,
        entryType = entry.entryType,
        identifier = entry.identifier,
        transcriptedTimestamp = transcriptTimestamp,
        timestamp = entry.timestamp,
        status = status,
        error = error
    )
}

/**
 * Flattens an entry for storage. transcriptedTimestamp is kept only for CoreConversationEntry
 * instances and is null for other implementations. The error is stored only when the status is
 * Error, so an error on an entry in any other status is not written. isDirty defaults to true.
 */
internal fun ConversationEntry.mapToDatabaseConversationEntry(isDirty: Boolean = true) =
    DatabaseConversationEntry(
        senderDisplayName = senderDisplayName,
        conversationId = conversationId,
        identifier = identifier,
        entryType = entryType,
        transcriptedTimestamp = (this as? CoreConversationEntry)?.transcriptedTimestamp,
        timestamp = timestamp,
        status = status,
        error = if (status == ConversationEntryStatus.Error) DatabaseNetworkError(error?.message, error?.code) else null,
        isDirty = isDirty
    )

/**
 * Every element is stored with the default isDirty value of true.
 */
internal fun List<ConversationEntry>.mapToDatabaseConversationEntryList() = mapList { it.mapToDatabaseConversationEntry() }

/**
 * Builds the message by its format type. replyTo is mapped with null arguments, so a replied-to
 * message carries no reply of its own and the recursion stops after one level. optionsEntryId keys
 * choice items and, when null, falls back to the message's own entryId.
 */
internal fun DatabaseMessageWithRelated.mapToMessage(
    replyTo: DatabaseMessageWithRelated?,
    optionsEntryId: String?
): Message {
    val base = this.base
    val messageFormatType = base.formatType
    val replyToMessage = replyTo?.mapToMessage(null, null)
    return when (messageFormatType) {
        is StaticContentFormatType -> {
            val staticContentFormat = when (messageFormatType) {
                // Missing text becomes an empty string here and in the rich-link and choices
                // formats.
                StaticContentFormatType.Text -> StaticContentFormat.TextFormat(
                    text = base.text ?: ""
                )
                StaticContentFormatType.RichLink -> {
                    // A RichLink message throws both when its rich-link row is absent and when
                    // that row fails to map, with the same message in both cases.
                    val richLink = this.richLink ?: throw Exception("Could not deserialize RichLink payload for entry: ${base.entryId}")

                    richLink.mapToRichLink(base.text ?: "")
                        ?: throw Exception("Could not deserialize RichLink payload for entry: ${base.entryId}")
                }
                StaticContentFormatType.WebView -> {
                    // WebView follows the same rule as RichLink: an absent row or a failed mapping
                    // both throw.
                    val webView = this.webView ?: throw Exception("Could not deserialize WebView payload for entry: ${base.entryId}")

                    webView.mapToWebView()
                        ?: throw Exception("Could not deserialize WebView payload for entry: ${base.entryId}")
                }
                StaticContentFormatType.Attachments -> {
                    val attachment = this.attachment
                    // Attachments never throw: a missing attachment row gives an empty list, a
                    // present one gives exactly one attachment, and the type is Unknown when the
                    // row or its mime type is missing or no type is mapped. The text is passed
                    // through as is, so it may stay null.
                    val formatAttachments = attachment?.let { listOf(it.mapToAttachment()) } ?: emptyList()
                    val formatAttachmentType = attachment?.mimeType?.mapToAttachmentType() ?: AttachmentType.Unknown

                    StaticContentFormat.AttachmentsFormat(
                        text = base.text,
                        attachments = formatAttachments,
                        attachmentType = formatAttachmentType
                    )
                }
            }

            Message.StaticContentMessage(
                identifier = base.entryId,
                inReplyToMessageIdentifier = base.inReplyToMessageId,
                messageFormat = staticContentFormat,
                inReplyToMessage = replyToMessage
            )
        }
        is ChoicesFormatType -> {
            // Choices are keyed by optionsEntryId when given, else by the message's entryId; a
            // missing choices row gives an empty option list rather than an error. Example: for a
            // message mapped from entry E, each option is keyed by E.
            val choiceItems = this.choices?.let { mapDatabaseToOptionItemsList(optionsEntryId ?: base.entryId, it) } ?: listOf()
            val choicesFormat = when (messageFormatType) {
                ChoicesFormatType.QuickReplies -> ChoicesFormat.QuickRepliesFormat(
                    options = choiceItems,
                    text = base.text ?: ""
                )
                // Buttons map to DisplayableOptionsFormat; both choice formats get the same option
                // list and text.
                ChoicesFormatType.Buttons -> ChoicesFormat.DisplayableOptionsFormat(
                    options = choiceItems,
                    text = base.text ?: ""
                )
            }

            Message.ChoicesMessage(
                identifier = base.entryId,
                inReplyToMessageIdentifier = base.inReplyToMessageId,
                choicesFormat = choicesFormat,
                inReplyToMessage = replyToMessage
            )
        }
        is ChoicesResponseFormatType -> {
            when (messageFormatType) {
                ChoicesResponseFormatType.Selections -> {
                    // Selections are always keyed by the message's own entryId and ignore
                    // optionsEntryId; no choices row gives an empty selection list.
                    val selectedOptions = this.choices?.let { mapDatabaseToSelectionsOptionItemsList(base.entryId, it) } ?: listOf()

                    Message.ChoicesResponseMessage(
                        identifier = base.entryId,
                        inReplyToMessageIdentifier = base.inReplyToMessageId,
                        choicesResponseFormat = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                            selectedOptions = selectedOptions
                        ),
                        inReplyToMessage = replyToMessage
                    )
                }
            }
        }
    }
}
