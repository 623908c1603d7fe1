/*
 * Maps each conversation entry to a row layout, creates the matching view holder, binds entries to
 * holders, and announces newly arrived entries to accessibility services. The three methods are
 * tied together by layout resource IDs: getItemViewType picks an ID from the entry's type and
 * content, onCreateViewHolder turns that ID into a holder, and onBindViewHolder casts the holder
 * back based on the entry's type. A change to one mapping must be mirrored in the other two, or
 * the cast throws ClassCastException. Visibility and insertion events pass straight through to the
 * ConversationAdapterDataObserver. Null entries and unmatched types fall through to a placeholder
 * row.
 */
package com.salesforce.android.smi.ui.internal.conversation.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationAdapterDataObserver
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.DateBreakViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.EntryPlaceholderViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundAttachmentsViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundListPickerViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundMessageViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundQuickRepliesViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundUnknownAttachmentViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundUrlPreviewViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundWebViewViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundImageAttachmentViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundMessageViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundUrlPreviewViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.ParticipantChangedViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.PreChatSubmissionCardViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.SystemMessageViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.TypingIndicatorViewHolder
import com.salesforce.android.smi.ui.internal.util.DateUtils

/**
 * Holds the view model that most holders receive on bind and the observer that receives the
 * visible-item and insertion callbacks; neither is replaced after construction.
 */
internal class ConversationAdapterDelegate(
    private val viewModel: ConversationViewModel,
    private val adapterDataObserver: ConversationAdapterDataObserver
) : AdapterDelegate<UIConversationEntry> {

    /**
     * One pool is shared by every list picker and quick replies holder this delegate binds, so
     * views recycled by one of those holders can be reused by another. It lives as long as the
     * delegate.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Returns a layout resource ID, which doubles as the view type. Attachments are classified by
     * their first asset only: an image or PDF at fileAssets[0] gives smi_inbound_attachments,
     * anything else gives the unknown-attachment row, and an empty fileAssets list throws when
     * indexed. A non-Message payload yields null content and so the plain inbound message row, as
     * does any format other than quick replies or displayable options. A null item reaches the
     * else branch and gets the placeholder.
     */
    override fun getItemViewType(item: UIConversationEntry?): Int =
        when (item) {
            is UIConversationEntry.TypingIndicator -> R.layout.smi_typing_indicator
            is UIConversationEntry.PreChatSubmissionCard -> R.layout.smi_prechat_submission_card
            is UIConversationEntry.InboundUrlPreview -> R.layout.smi_inbound_url_preview
            is UIConversationEntry.OutboundUrlPreview -> R.layout.smi_outbound_url_preview
            is UIConversationEntry.InboundWebView -> R.layout.smi_inbound_web_view
            is UIConversationEntry.OutboundAttachment -> R.layout.smi_outbound_image_attachment
            is UIConversationEntry.OutboundMessage -> R.layout.smi_outbound_message
            is UIConversationEntry.InboundAttachments -> when (item.fileAssets[0]) {
                is FileAsset.ImageAsset, is FileAsset.PdfAsset -> R.layout.smi_inbound_attachments
                else -> R.layout.smi_inbound_unknown_attachment
            }
            is UIConversationEntry.InboundMessage -> when ((item.payload as? Message)?.content) {
                is ChoicesFormat.QuickRepliesFormat -> R.layout.smi_inbound_quick_replies
                is ChoicesFormat.DisplayableOptionsFormat -> R.layout.smi_inbound_list_picker
                is StaticContentFormat.TextFormat, null -> R.layout.smi_inbound_message
                else -> R.layout.smi_inbound_message
            }
            is UIConversationEntry.DateBreakHeader -> R.layout.smi_date_break_header
            is UIConversationEntry.ParticipantChanged -> R.layout.smi_participant_changed
            is UIConversationEntry.SystemMessage -> R.layout.smi_system_message
            else -> R.layout.smi_entry_placeholder
        }

    /**
     * Each cast holds only while the branches here select the same holder that getItemViewType
     * implied. For example, an InboundMessage with QuickRepliesFormat content got
     * smi_inbound_quick_replies there, so onCreateViewHolder built an
     * InboundQuickRepliesViewHolder and the cast below succeeds. Attachments are instead split on
     * the holder's actual class, which already reflects the first-asset check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: UIConversationEntry?) {
        when (item) {
            is UIConversationEntry.TypingIndicator -> (holder as TypingIndicatorViewHolder).bind(item)
            is UIConversationEntry.PreChatSubmissionCard -> (holder as PreChatSubmissionCardViewHolder).bind(
                viewModel
            )
            is UIConversationEntry.InboundUrlPreview -> (holder as InboundUrlPreviewViewHolder).bind(item, viewModel)
            is UIConversationEntry.OutboundUrlPreview -> (holder as OutboundUrlPreviewViewHolder).bind(item, viewModel)
            is UIConversationEntry.InboundWebView -> (holder as InboundWebViewViewHolder).bind(item, viewModel)
            is UIConversationEntry.InboundAttachments -> when (holder) {
                is InboundUnknownAttachmentViewHolder -> holder.bind(item)
                else -> (holder as InboundAttachmentsViewHolder).bind(item, viewModel)
            }
            is UIConversationEntry.OutboundAttachment -> (holder as OutboundImageAttachmentViewHolder).bind(
                item,
                viewModel
            )
            is UIConversationEntry.OutboundMessage -> (holder as OutboundMessageViewHolder).also { viewHolder ->
                viewHolder.bind(viewModel, item)
                // The scope is the row view, so context resolves to the itemView's context. An
                // outbound entry announces a fixed sending message with no sender name.
                with(viewHolder.itemView) {
                    announceIfRecent(
                        client = item,
                        contentDescription = context.getString(R.string.smi_message_sending_event_accessibility)
                    )
                }
            }
            is UIConversationEntry.InboundMessage ->
                when ((item.payload as? Message)?.content) {
                    is ChoicesFormat.DisplayableOptionsFormat -> (holder as InboundListPickerViewHolder).also { viewHolder ->
                        viewHolder.bind(viewModel, item, recycledViewPool)
                        // Received-message announcements format the sender's display name into the
                        // string, and the same call is repeated in all three inbound branches.
                        with(viewHolder.itemView) {
                            announceIfRecent(
                                client = item,
                                contentDescription = context.getString(
                                    R.string.smi_message_received_event_accessibility,
                                    item.senderDisplayName
                                )
                            )
                        }
                    }
                    is ChoicesFormat.QuickRepliesFormat -> (holder as InboundQuickRepliesViewHolder).also { viewHolder ->
                        viewHolder.bind(viewModel, item, recycledViewPool)
                        with(viewHolder.itemView) {
                            announceIfRecent(
                                client = item,
                                contentDescription = context.getString(
                                    R.string.smi_message_received_event_accessibility,
                                    item.senderDisplayName
                                )
                            )
                        }
                    }
                    else -> (holder as InboundMessageViewHolder).also { viewHolder ->
                        viewHolder.bind(item, viewModel)
                        // Plain text, null content and any other format land here, so this holder
                        // must accept every inbound message that is not a choices format.
                        with(viewHolder.itemView) {
                            announceIfRecent(
                                client = item,
                                contentDescription = context.getString(
                                    R.string.smi_message_received_event_accessibility,
                                    item.senderDisplayName
                                )
                            )
                        }
                    }
                }
            is UIConversationEntry.DateBreakHeader -> (holder as DateBreakViewHolder).bind(item.timestamp, true)
            is UIConversationEntry.ParticipantChanged -> (holder as ParticipantChangedViewHolder).also { viewHolder ->
                viewHolder.bind(item)
                // Reads the view's own contentDescription after bind has run, so the announcement
                // is whatever text the row carries at that moment. A null description means
                // nothing is announced.
                with(viewHolder.itemView) {
                    announceIfRecent(
                        client = item,
                        contentDescription = contentDescription as? CharSequence
                    )
                }
            }
            is UIConversationEntry.SystemMessage -> (holder as SystemMessageViewHolder).also { viewHolder ->
                viewHolder.bind(item)
                // Follows the same pattern as participant changes: the announcement text comes
                // from the bound view rather than from a string resource.
                with(viewHolder.itemView) {
                    announceIfRecent(
                        client = item,
                        contentDescription = contentDescription as? CharSequence
                    )
                }
            }
            else -> (holder as EntryPlaceholderViewHolder).bind()
        }
    }

    /**
     * Works as the inverse of getItemViewType: each layout ID builds its holder through that
     * holder's from factory. Any unlisted ID yields a placeholder holder, matching the placeholder
     * layout chosen for null or unmatched entries.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.smi_typing_indicator -> TypingIndicatorViewHolder.from(parent)
            R.layout.smi_prechat_submission_card -> PreChatSubmissionCardViewHolder.from(parent)
            R.layout.smi_inbound_url_preview -> InboundUrlPreviewViewHolder.from(parent)
            R.layout.smi_outbound_url_preview -> OutboundUrlPreviewViewHolder.from(parent)
            R.layout.smi_inbound_web_view -> InboundWebViewViewHolder.from(parent)
            R.layout.smi_inbound_attachments -> InboundAttachmentsViewHolder.from(parent)
            R.layout.smi_inbound_unknown_attachment -> InboundUnknownAttachmentViewHolder.from(parent)
            R.layout.smi_outbound_image_attachment -> OutboundImageAttachmentViewHolder.from(parent)
            R.layout.smi_outbound_message -> OutboundMessageViewHolder.from(parent)
            R.layout.smi_inbound_message -> InboundMessageViewHolder.from(parent)
            R.layout.smi_inbound_list_picker -> InboundListPickerViewHolder.from(parent)
            R.layout.smi_inbound_quick_replies -> InboundQuickRepliesViewHolder.from(parent)
            R.layout.smi_date_break_header -> DateBreakViewHolder.from(parent)
            R.layout.smi_participant_changed -> ParticipantChangedViewHolder.from(parent)
            R.layout.smi_system_message -> SystemMessageViewHolder.from(parent)
            else -> EntryPlaceholderViewHolder.from(parent)
        }

    /**
     * Forwarded unchanged; this delegate keeps no record of which entries are visible.
     */
    override fun visibleItemsChanged(items: List<Pair<ConversationEntry, Int>>) {
        adapterDataObserver.visibleItemsChanged(items)
    }

    /**
     * Forwarded unchanged along with the visible range; this delegate does nothing else with
     * inserted entries.
     */
    override fun itemsInserted(items: List<Pair<ConversationEntry, Int>>, visibleRange: Pair<Int, Int>) {
        adapterDataObserver.itemsInserted(items, visibleRange)
    }

    // Only announces entries whose timestamp is within the last few seconds
    private fun View.announceIfRecent(client: UIConversationEntry, contentDescription: CharSequence?) {
        // Checks the entry's own timestamp, not the time of binding. Rebinding an old entry while
        // scrolling stays silent, while a recent entry is announced on every bind that happens
        // inside the window.
        if (DateUtils.isWithinFiveSeconds(client.timestamp)) {
            // A null description skips the announcement entirely instead of announcing empty text.
            contentDescription?.let { announceForAccessibility(it) }
        }
    }
}
