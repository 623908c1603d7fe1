/*
 * Shows message search results in a RecyclerView, mixing matched messages with date break headers
 * and diffing list updates through ConversationAdapterComparator. Each item's layout resource ID
 * serves as its view type: getItemViewType picks the ID, onCreateViewHolder builds the holder for
 * that ID, and onBindViewHolder casts the holder back according to the item's type.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationAdapterComparator
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.DateBreakViewHolder

internal class MessageSearchListAdapter(val viewModel: MessageSearchViewModel) :
    ListAdapter<UIConversationEntry, RecyclerView.ViewHolder>(ConversationAdapterComparator) {

    /**
     * Entries other than the two known types still get the search layout here, but
     * onBindViewHolder throws for them.
     */
    override fun getItemViewType(position: Int): Int = with(getItem(position)) {
        when (this) {
            is UIConversationEntry.MessageSearch -> R.layout.smi_message_search
            is UIConversationEntry.DateBreakHeader -> {
                R.layout.smi_date_break_header
            }
            else -> R.layout.smi_message_search
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Date break headers are bound with false here, whereas the conversation delegate binds
        // them with true.
        when (currentItem) {
            is UIConversationEntry.MessageSearch -> (holder as MessageSearchViewHolder).bind(viewModel, currentItem)
            is UIConversationEntry.DateBreakHeader -> (holder as DateBreakViewHolder).bind(
                currentItem.timestamp,
                false
            )
            else -> throw ClassCastException("Unknown item type: $currentItem")
        }
    }

    /**
     * A layout ID that getItemViewType never returns throws instead of building a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.smi_message_search -> MessageSearchViewHolder.from(parent)
            R.layout.smi_date_break_header -> DateBreakViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
}
