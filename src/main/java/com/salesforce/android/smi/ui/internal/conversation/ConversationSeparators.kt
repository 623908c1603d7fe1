package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIItem
import com.salesforce.android.smi.ui.internal.util.DateUtils

/**
 * PagingData handling of adding a date break header into the list as necessary when a new [UIConversationEntry] of type [UIItem] item is inserted
 */
internal class ConversationSeparators(
    private val dateBreakThreshold: Int = 3600,
    private val dateBreakLatestThreshold: Int = 3600,
    private val footerBreakThreshold: Int = 120,
    private val openedTimestamp: Long = System.currentTimeMillis()
) {
    /**
     * Date Header
     */
    fun insertDateBreakHeader(before: UIConversationEntry?, after: UIConversationEntry?): UIConversationEntry? {
        // The thresholds are compared with differenceInSeconds, so they are in seconds: 3600 is
        // one hour, 120 two minutes. Headers go only before UIItem entries.
        if (after !is UIItem) return null

        return if (before == null) {
            // A null before marks the start of the list, so the first item always gets a header.
            UIConversationEntry.DateBreakHeader(after, after.conversation, openedTimestamp)
        } else {
            if (DateUtils.isDifferentCalendarDay(before.timestamp, after.timestamp)) {
                UIConversationEntry.DateBreakHeader(after, after.conversation, openedTimestamp)
            } else if (android.text.format.DateUtils.isToday(before.timestamp) &&
                DateUtils.differenceInSeconds(after.timestamp, openedTimestamp) >= dateBreakLatestThreshold &&
                DateUtils.differenceInSeconds(before.timestamp, after.timestamp) >= dateBreakThreshold
            ) {
                // Same day: a header only when before is today and both spans reach their
                // thresholds (3600 s each by default).
                return UIConversationEntry.DateBreakHeader(after, after.conversation, openedTimestamp)
            } else {
                null
            }
        }
    }

    /**
     * Marks the message [before] as grouped or not, based on its neighbour [after], its status and the time between them
     */
    fun groupConversationEntries(before: UIConversationEntry?, after: UIConversationEntry?) {
        // Branches are checked in order and the first match wins. An errored outbound before is
        // grouped whatever follows. The time rules are reached only when both are outbound with
        // after not errored, or both are inbound.
        when {
            // Always group - Errors
            before is UIConversationEntry.OutboundMessage && before.status == ConversationEntryStatus.Error -> {
                before.isGrouped = true
            }

            // Always group - Outbound followed by an errored Outbound
            before is UIConversationEntry.OutboundMessage && after is UIConversationEntry.OutboundMessage &&
                after.status == ConversationEntryStatus.Error -> {
                before.isGrouped = true
            }

            // Always group - Outbound not followed by another Outbound
            before is UIConversationEntry.OutboundMessage && after !is UIConversationEntry.OutboundMessage -> {
                before.isGrouped = true
            }

            // Always group - Inbound not followed by another Inbound
            before is UIConversationEntry.InboundMessage && after !is UIConversationEntry.InboundMessage -> {
                before.isGrouped = true
            }

            // Group based on time - Ordinary Outbound
            before is UIConversationEntry.OutboundMessage && after is UIConversationEntry.OutboundMessage &&
                DateUtils.differenceInSeconds(before.timestamp, after.timestamp) > footerBreakThreshold -> {
                before.isGrouped = true
            }

            // Group based on time - Ordinary Inbound
            before is UIConversationEntry.InboundMessage && after is UIConversationEntry.InboundMessage &&
                DateUtils.differenceInSeconds(before.timestamp, after.timestamp) > footerBreakThreshold -> {
                before.isGrouped = true
            }

            // Ungroup otherwise
            else -> {
                (before as? UIConversationEntry.OutboundMessage)?.isGrouped = false
                (before as? UIConversationEntry.InboundMessage)?.isGrouped = false
            }
        }
    }

    companion object {
        /**
         * With SOURCE_COMPLETE, separators at the list ends (before or after null) are added once
         * the paging source reaches that end, without waiting on a remote mediator.
         */
        fun PagingData<UIConversationEntry>.insertSeparators(
            generator: (UIConversationEntry?, UIConversationEntry?) -> UIConversationEntry?
        ): PagingData<UIConversationEntry> =
            insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, after -> generator(before, after) }
    }
}
