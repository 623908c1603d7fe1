/*
 * Data-binding adapters for choice messages. setChoices checks that an inbound entry carries a
 * choices message, then shows or hides the list and fills it through a ChoicesListAdapter. Quick
 * replies are laid out in a flexbox row. List pickers get a header row built from the message
 * text, placed ahead of the options. setOptionButton styles each option button by its place in a
 * list picker and marks it selected or disabled from the message's reply. textContent picks the
 * label shown for each option type.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition.Bottom
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition.Middle
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition.Top
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlin.jvm.JvmStatic

internal object ChoicesBindingAdapters {
    @BindingAdapter(
        value = ["viewModel", "inboundMessage"],
        requireAll = true
    )
    @JvmStatic
    fun RecyclerView.setChoices(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage
    ) {
        val payload = inboundMessage.payload
        // Any payload that is not a choices message with ChoicesFormat content returns here,
        // leaving the view and any earlier adapter unchanged.
        if (payload !is EntryPayload.MessagePayload) return
        if (payload.abstractMessage !is Message.ChoicesMessage) return
        val choicesMessage = payload.abstractMessage

        val content = choicesMessage.content
        if (content !is ChoicesFormat) return

        // Once the message has a reply, the list no longer accepts input.
        isEnabled = choicesMessage.reply == null

        // Because && binds tighter than ||, list pickers stay visible after a reply, while quick
        // replies disappear once answered.
        visibleOrGone(
            this,
            payload.abstractMessage.content is ChoicesFormat.DisplayableOptionsFormat ||
                payload.abstractMessage.content is ChoicesFormat.QuickRepliesFormat &&
                payload.abstractMessage.reply == null
        )

        // This check relies on visibleOrGone having applied the condition above, so a hidden list
        // gets no new adapter.
        if (visibility == View.VISIBLE) {
            val optionItems = when (content) {
                is ChoicesFormat.QuickRepliesFormat -> {
                    // Quick replies flow in a row starting from the start edge.
                    layoutManager =
                        FlexboxLayoutManager(context).apply {
                            flexDirection = FlexDirection.ROW
                            justifyContent = JustifyContent.FLEX_START
                        }
                    content.optionItems
                }
                is ChoicesFormat.DisplayableOptionsFormat -> {
                    // prepend a header item carrying the message text for the list picker
                    val displayableOption = OptionItem.TypedOptionItem.TitleOptionItem(
                        "header",
                        choicesMessage.id,
                        TitleItem.DefaultTitleItem(content.text)
                    )
                    // The header lands at position 0, so ChoicesListAdapter gives it the Top
                    // position, which setOptionButton then disables. A list picker keeps whatever
                    // layout manager the view already has.
                    listOf(displayableOption) + content.optionItems
                }
            }
            val listPickerAdapter = ChoicesListAdapter(viewModel, inboundMessage)
            listPickerAdapter.submitList(optionItems)
            adapter = listPickerAdapter
        }
    }

    @BindingAdapter(
        value = ["inboundMessage", "optionItem", "position"],
        requireAll = false
    )
    @JvmStatic
    fun Button.setOptionButton(
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem,
        position: ListPickerItemPosition? = null
    ): Unit? {
        // Returns null and leaves the button unchanged unless the payload is a message payload.
        val message = (inboundMessage.payload as? EntryPayload.MessagePayload)?.abstractMessage ?: return null

        // When no position is bound (requireAll is false), the background is left as it is.
        position?.let {
            setBackgroundResource(
                when (position) {
                    Top -> R.drawable.smi_list_picker_background_top
                    Middle -> R.drawable.smi_list_picker_background_middle
                    Bottom -> R.drawable.smi_list_picker_background_bottom
                }
            )
        }

        val reply = (message.reply as? Message.ChoicesResponseMessage)?.content
        val selectedOptions = (reply as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)?.selectedOptions
        // The button is selected when the reply lists a selected option with this option's id; any
        // other reply type leaves it unselected.
        isSelected = selectedOptions?.find { it.optionId == optionItem.optionId } != null
        // The Top row (the header) cannot be pressed, and neither can any option once a reply
        // exists.
        isEnabled = position != Top && message.reply == null
        return Unit
    }

    @BindingAdapter("textContent")
    @JvmStatic
    fun TextView.textContent(item: OptionItem) {
        // Client menu items show empty text.
        text = when (item) {
            is OptionItem.SelectionsOptionItem -> item.title
            is OptionItem.TypedOptionItem.TitleOptionItem -> item.titleItem.title
            is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> ""
        }
    }
}
