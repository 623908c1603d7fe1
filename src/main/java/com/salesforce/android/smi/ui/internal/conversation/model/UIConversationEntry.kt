/*
 * Wraps a domain ConversationEntry in a sealed UI model that adds the owning Conversation, a
 * string itemId and sender-name fallbacks. Every other ConversationEntry member is delegated to
 * the wrapped entry. Subclasses cover headers (system, date break, participant change), inbound
 * and outbound messages, search results, a typing indicator, attachments, web views, URL previews
 * and a pre-chat card. Message subclasses show their footer when the entry timestamp is within 24
 * hours of openedTimestamp. Subclasses built from an entry alone set openedTimestamp to the
 * entry's own timestamp, so the footer check compares the timestamp with itself. The isGrouped and
 * isSelected flags are mutable and are changed after construction.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters
import com.salesforce.android.smi.ui.internal.util.DateUtils
import java.net.URL

/**
 * Base of every UI entry; the delegation means timestamp, identifier and sender all read straight
 * from the wrapped entry.
 */
@Suppress("TooManyFunctions")
internal sealed class UIConversationEntry(
    conversationEntry: ConversationEntry,
    val conversation: Conversation,
) : ConversationEntry by conversationEntry, UIItem {

    /**
     * A blank name, including whitespace only, falls back to the sender role and then to the
     * subject. For example, "  " with a null role yields the subject unchanged.
     */
    override val senderDisplayName: String = when (conversationEntry.senderDisplayName.isBlank()) {
        true -> conversationEntry.sender.role ?: conversationEntry.sender.subject
        else -> conversationEntry.senderDisplayName
    }

    /**
     * Reads the wrapped entry's raw name rather than the overridden one above. The fallback gives
     * the whole role or subject, not initials made from it.
     */
    val senderInitials: String = when (conversationEntry.senderDisplayName.isBlank()) {
        true -> conversationEntry.sender.role ?: conversationEntry.sender.subject
        else -> with(ConversationBindingAdapters) { conversationEntry.senderDisplayName.asInitials() }
    }

    /**
     * Header row keyed by the entry identifier; it has no footer or grouping state.
     */
    internal class SystemMessage(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long,
    ) : UIConversationEntry(conversationEntry, conversation) {

        override val itemId: String =
            "system-message-${conversationEntry.identifier}"
    }

    /**
     * Open so that typing, attachment, web-view and URL-preview rows can reuse its message
     * behaviour; those subclasses replace itemId and openedTimestamp.
     */
    open class InboundMessage(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long,
    ) : UIConversationEntry(
        conversationEntry,
        conversation,
    ), UIMessageItem {

        override val itemId: String =
            "inbound-message-${conversationEntry.identifier}"

        /**
         * Computed on every read, so it follows later overrides of openedTimestamp. A message from
         * 30 hours before openedTimestamp gets no footer, and one from 24 hours before still gets
         * one.
         */
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(
                timestamp,
                openedTimestamp
            ) <= 24

        /**
         * Plain mutable flags with no notification; whoever toggles them must refresh the row.
         */
        var isSelected: Boolean = false
        override var isGrouped: Boolean = false
    }

    open class OutboundMessage(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long,
    ) : UIConversationEntry(
        conversationEntry,
        conversation,
    ), UIMessageItem {

        override val itemId: String =
            "outbound-message-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(
                timestamp,
                openedTimestamp
            ) <= 24

        var isSelected: Boolean = false
        override var isGrouped: Boolean = false
    }

    /**
     * Search result row whose footer is always shown, whatever the timestamps, and which has no
     * isSelected flag.
     */
    internal class MessageSearch(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long,
    ) : UIConversationEntry(
        conversationEntry,
        conversation,
    ), UIMessageItem {

        override val itemId: String =
            "message-search-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean = true

        override var isGrouped: Boolean = false
    }

    /**
     * Inherits inbound message behaviour but uses a shared itemId and its own footer and grouping
     * values.
     */
    internal class TypingIndicator(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        openedTimestamp: Long,
        val participants: LinkedHashMap<String, String> = LinkedHashMap(),
    ) : InboundMessage(
        conversationEntry,
        conversation,
        openedTimestamp
    ) {
        // The indicator reports the entry's own timestamp, not the one it was created with
        override val openedTimestamp: Long = timestamp

        /**
         * Fixed id with no entry identifier, so every TypingIndicator instance has the same
         * itemId.
         */
        override val itemId: String =
            "typing-indicator"

        /**
         * Evaluated once at construction, so later additions to or removals from participants do
         * not change it.
         */
        val isActive: Boolean =
            participants.isNotEmpty()

        override var isGrouped: Boolean = false
        /**
         * Declared as a var that starts false, replacing the time-based getter, so the footer
         * stays hidden unless it is set.
         */
        override var isFooterVisible: Boolean = false
    }

    /**
     * Carries the files and the id of the parent entry; text is optional and defaults to null.
     */
    class InboundAttachments(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val fileAssets: List<FileAsset>,
        override val parentEntryId: String,
        val text: String? = null,
    ) : InboundMessage(
        conversationEntry,
        conversation,
        conversationEntry.timestamp
    ), UIFileAssetItem {

        /**
         * Re-declared so the footer getter reads the entry's own timestamp; the parent receives
         * the same value through its constructor.
         */
        override val openedTimestamp: Long = timestamp

        override val itemId: String =
            "inbound-attachments-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(
                timestamp,
                openedTimestamp
            ) <= 24

        override var isGrouped: Boolean = false
    }

    /**
     * Outbound counterpart of InboundAttachments, with no text field.
     */
    class OutboundAttachment(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val fileAssets: List<FileAsset>,
        override val parentEntryId: String,
    ) : OutboundMessage(
        conversationEntry,
        conversation,
        conversationEntry.timestamp
    ), UIFileAssetItem {

        override val openedTimestamp: Long = timestamp

        override val itemId: String =
            "outbound-attachment-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(
                timestamp,
                openedTimestamp
            ) <= 24

        override var isGrouped: Boolean = false
    }

    /**
     * formattedUrl may be null; title is required and is passed through unchanged.
     */
    class InboundWebView(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        val formattedUrl: URL?,
        val title: String,
    ) : InboundMessage(
        conversationEntry,
        conversation,
        conversationEntry.timestamp
    ) {

        override val openedTimestamp: Long = timestamp

        override val itemId: String =
            "inbound-web-view-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(
                timestamp,
                openedTimestamp
            ) <= 24

        override var isGrouped: Boolean = false
    }

    /**
     * Pairs the link metadata with its preview image for the rich-link interface.
     */
    class InboundUrlPreview(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val linkItem: LinkItem,
        override val richLinkImage: FileAsset.ImageAsset.RichLinkImage
    ) : InboundMessage(
        conversationEntry,
        conversation,
        conversationEntry.timestamp
    ), UIRichLinkItem {

        override val openedTimestamp: Long = timestamp

        override val itemId: String =
            "inbound-url-preview-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(
                timestamp,
                openedTimestamp
            ) <= 24

        override var isGrouped: Boolean = false
    }

    class OutboundUrlPreview(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val linkItem: LinkItem,
        override val richLinkImage: FileAsset.ImageAsset.RichLinkImage
    ) : OutboundMessage(
        conversationEntry,
        conversation,
        conversationEntry.timestamp
    ), UIRichLinkItem {

        override val openedTimestamp: Long = timestamp

        override val itemId: String =
            "outbound-url-preview-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(
                timestamp,
                openedTimestamp
            ) <= 24

        override var isGrouped: Boolean = false
    }

    /**
     * Built from the entry alone, with no caller-supplied openedTimestamp.
     */
    internal class PreChatSubmissionCard(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
    ) : OutboundMessage(
        conversationEntry,
        conversation,
        conversationEntry.timestamp
    ) {

        override val openedTimestamp: Long = timestamp

        /**
         * Constant id shared by every instance, independent of the entry identifier.
         */
        override val itemId: String =
            "pre-chat-submission-card"

        /**
         * Always false, so the pre-chat card never shows a footer.
         */
        override val isFooterVisible: Boolean
            get() = false

        override var isGrouped: Boolean = false
    }

    internal class DateBreakHeader(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long,
    ) : UIConversationEntry(conversationEntry, conversation) {

        override val itemId: String =
            "date-break-header-${conversationEntry.identifier}"
    }

    /**
     * Header row keyed by the entry identifier, with a prefix distinct from the other headers.
     */
    internal class ParticipantChanged(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long,
    ) : UIConversationEntry(conversationEntry, conversation) {

        override val itemId: String =
            "participant-changed-header-${conversationEntry.identifier}"
    }
}
